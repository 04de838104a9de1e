/*
 * Shows the signed-in user's profile, lets the user open edit screens for single fields, uploads
 * study records kept while offline, and logs out. getContentView reads the user id from
 * preferences, init binds the views and listeners, and getData starts getUserInfo, whose success
 * handler parses the user JSON into userInfo and calls setView. setView writes many fields into
 * PerferencesUtil and then fills the views, partly from those same keys; setBackView in onResume
 * reads the keys again, so values saved there by the edit activities show when the user comes
 * back. The lists for the rylb and zy pickers go into MyApplication.personTyes and
 * MyApplication.specialtys before each edit activity starts, and upload results come back as
 * messages to handler.
 */
package com.alrovio.exam.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvitro.sneaker.SneakerUtil;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.EditKSActivity;
import com.alrovio.exam.EditPasswordActivity;
import com.alrovio.exam.EditRYLBActivity;
import com.alrovio.exam.EditSexActivity;
import com.alrovio.exam.EditTechnicalActivity;
import com.alrovio.exam.EditUserMobileActivity;
import com.alrovio.exam.EditZYActivity;
import com.alrovio.exam.LoginActivity;
import com.alrovio.exam.R;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.MajorOne;
import com.alrovio.exam.bean.PersonType;
import com.alrovio.exam.bean.TechnicalBean;
import com.alrovio.exam.bean.UserInfoBean;
import com.alrovio.exam.dao.CourseDao;
import com.alrovio.exam.dao.FJJPXBDao;
import com.alrovio.exam.dao.FJJXMDao;
import com.alrovio.exam.dao.JJAndFJJCourseDao;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.listener.ClickProxy;
import com.alrovio.exam.utils.BeanFactory;
import com.alrovio.exam.utils.GsonUtil;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.UploadVideoAndPDFTimeUtil;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.GlideCircleTransform;
import com.alrovio.exam.view.RefreshLayout;

/**
 * Acts as the click listener for the profile rows, through the onClick override that first calls
 * BaseFragment's, and as the pull-to-refresh listener.
 */
public class MyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
	private ImageView iv_user_icon;
	/**
	 * Each text view shows one profile field. setView fills them after a fetch and setBackView
	 * fills them again from preferences on resume.
	 */
	private TextView tv_user_loginname, tv_user_name, tv_user_zjlx, tv_user_zjhm, tv_user_xb, tv_user_sjh,
			tv_user_adress, tv_user_dw, tv_user_rylb, tv_user_zy, tv_user_ks, tv_user_zc;

	/**
	 * Created on the first logout tap in showPopupWindow and reused on later taps.
	 */
	private PopupWindow popWindow;
	private PerferencesUtil perferencesUtil;
	/**
	 * Read once in getContentView from the "userid" preference, with empty as the default. It is
	 * sent with the user-detail request and with the offline record upload.
	 */
	private String userid;
	/**
	 * Stays null until the first successful getUserInfo and is replaced on each later success. The
	 * avatar and zy row handlers read it.
	 */
	private UserInfoBean userInfo;
	private Context mContext;
	private RefreshLayout swipeLayout;
	private int flag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getContentView inflates with this context and the network checks use it, so onCreate has
		// to run before them.
		mContext = getActivity();
	}

	@Override
	public void clickRightButton() {

	}

	@Override
	public void clickLeftButton() {

	}

	@Override
	public View getContentView() {
		// Preferences are loaded before init and getData, because the listeners and setView read
		// and write through perferencesUtil.
		perferencesUtil = PerferencesUtil.getinstance(getActivity());
		userid = perferencesUtil.getString("userid", "");
		setRightButton(View.GONE);
		setTitle("个人信息");
		View childContent = View.inflate(mContext, R.layout.fragment_my, null);
		init(childContent);
		// The first load passes true, which takes the getUserInfo path that adds a loading
		// message. Pull-to-refresh passes false and relies on the swipe spinner instead.
		getData(true);
		return childContent;
	}

	private void init(View childContent) {
		swipeLayout = (RefreshLayout) childContent.findViewById(R.id.swipe_container);
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setColorSchemeResources(R.color.color_bule2, // 小圆圈颜色
				R.color.color_bule, R.color.color_bule2, R.color.color_bule3);
		// 用户信息修改以及退出线布局
		RelativeLayout rl_user_tx = (RelativeLayout) childContent.findViewById(R.id.rl_user_tx);
		RelativeLayout rl_user_xb = (RelativeLayout) childContent.findViewById(R.id.rl_user_xb);
		RelativeLayout rl_user_sjh = (RelativeLayout) childContent.findViewById(R.id.rl_user_sjh);
		RelativeLayout rl_user_psw = (RelativeLayout) childContent.findViewById(R.id.rl_user_psw);
		RelativeLayout rl_user_zy = (RelativeLayout) childContent.findViewById(R.id.rl_user_zy);
		RelativeLayout rl_user_ks = (RelativeLayout) childContent.findViewById(R.id.rl_user_ks);
		RelativeLayout rl_user_zc = (RelativeLayout) childContent.findViewById(R.id.rl_user_zc);
		RelativeLayout rl_user_quit = (RelativeLayout) childContent.findViewById(R.id.rl_user_quit);

		// 同步学习记录布局
		RelativeLayout rl_user_tbxxjl = (RelativeLayout) childContent.findViewById(R.id.rl_user_tbxxjl);

		rl_user_tx.setOnClickListener(this);
		rl_user_xb.setOnClickListener(this);
		rl_user_sjh.setOnClickListener(this);
		rl_user_psw.setOnClickListener(this);
		rl_user_ks.setOnClickListener(this);
		rl_user_zc.setOnClickListener(this);
		rl_user_zy.setOnClickListener(this);
		rl_user_quit.setOnClickListener(this);
		childContent.findViewById(R.id.rl_user_rylb).setOnClickListener(this);
		// Needs a network connection. While MyApplication.isUpload is set, a tap only shows a
		// toast, so two uploads are not started together. The loading view started here is ended
		// by handler when message 1, 2 or 3 arrives.
		rl_user_tbxxjl.setOnClickListener(new ClickProxy(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Util.isNetwork(mContext)) {
					if (MyApplication.isUpload) {
						ToastUtils.info("正在上传学习记录...");
					} else {
						startLoading("正在上传学习记录");
						UploadVideoAndPDFTimeUtil.uploadNoNetTime(getActivity(), handler, userid);
					}
				} else {
					ToastUtils.warning(getString(R.string.no_network));
				}
			}
		}));

		/*
		 * 显示用户信息
		 */
		iv_user_icon = (ImageView) childContent.findViewById(R.id.iv_user_icon);
		tv_user_loginname = (TextView) childContent.findViewById(R.id.tv_user_loginname);
		tv_user_name = (TextView) childContent.findViewById(R.id.tv_user_name);
		tv_user_zjlx = (TextView) childContent.findViewById(R.id.tv_user_zjlx);
		tv_user_zjhm = (TextView) childContent.findViewById(R.id.tv_user_zjhm);
		tv_user_xb = (TextView) childContent.findViewById(R.id.tv_user_xb);
		tv_user_sjh = (TextView) childContent.findViewById(R.id.tv_user_sjh);
		tv_user_adress = (TextView) childContent.findViewById(R.id.tv_user_adress);
		tv_user_dw = (TextView) childContent.findViewById(R.id.tv_user_dw);
		tv_user_rylb = (TextView) childContent.findViewById(R.id.tv_user_rylb);
		tv_user_zy = (TextView) childContent.findViewById(R.id.tv_user_zy);
		tv_user_ks = (TextView) childContent.findViewById(R.id.tv_user_ks);
		tv_user_zc = (TextView) childContent.findViewById(R.id.tv_user_zc);

	}

	@Override
	public void onRefresh() {
		// The spinner started by the swipe is stopped in getUserInfo's onFinish. When there is no
		// network, getData sends no request and only shows the toast.
		getData(false);
	}

	/*
	 * 显示用户信息
	 */
	private void setView(UserInfoBean userInfo) throws Exception {
		// Server values go into preferences first, and several views below are then filled from
		// those keys. This keeps the first display and setBackView's later display reading the
		// same source.
		perferencesUtil.saveString("sex", userInfo.getSex());
		perferencesUtil.saveString("mobile", userInfo.getMobile());
		perferencesUtil.saveString("zcid", userInfo.getTitle().getId());
		perferencesUtil.saveString("zc2id", userInfo.getTitle2id());
		// Joins the title's specialty and title2name with one space, so "A" and "B" are stored as
		// "A B".
		perferencesUtil.saveString("zcname", userInfo.getTitle().getSpecialty() + " " + userInfo.getTitle2name());
		perferencesUtil.saveString("zyid", userInfo.getSpecialtyId().getId());
		perferencesUtil.saveString("zyname", userInfo.getSpecialtyId().getSpecialty());
		perferencesUtil.saveString("zyid2", userInfo.getDepartName().getID());
		perferencesUtil.saveString("zyname2", userInfo.getDepartName().getDepartName());
		perferencesUtil.saveString("rylbid", userInfo.getSpecialty().getId());
		perferencesUtil.saveString("rylbid", userInfo.getSpecialty().getId());
		perferencesUtil.saveString("rylbname", userInfo.getSpecialty().getSpecialty());
		// A missing depart object stores empty strings, which overwrite any ksid and ksname kept
		// from an earlier load.
		if (userInfo.getDepartId() != null) {
			perferencesUtil.saveString("ksid", userInfo.getDepartId().getId());
			perferencesUtil.saveString("ksname", userInfo.getDepartId().getName());
		} else {
			perferencesUtil.saveString("ksid", "");
			perferencesUtil.saveString("ksname", "");
		}
		tv_user_sjh.setText(userInfo.getMobile());
		tv_user_xb.setText(perferencesUtil.getString("sex", "男"));
		tv_user_loginname.setText(userInfo.getUserName());
		tv_user_name.setText(userInfo.getName());
		tv_user_dw.setText(userInfo.getOrganization().getName());
		tv_user_zjlx.setText(userInfo.getCredentialsType().getName());
		tv_user_zjhm.setText(userInfo.getSertId());
		// The branches join the leading parts up to the last non-empty one, with no separator. For
		// example, name1 "X", name2 "Y" and an empty name3 show "XY". When all three are empty, or
		// the scope is null, "无" is shown.
		if (userInfo.getScope() != null) {
			String name1 = userInfo.getScope().getName1();
			String name2 = userInfo.getScope().getName2();
			String name3 = userInfo.getScope().getName3();
			if (TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2) && TextUtils.isEmpty(name3)) {
				tv_user_adress.setText("无");
			} else if (TextUtils.isEmpty(name2) && TextUtils.isEmpty(name3)) {
				tv_user_adress.setText(name1);
			} else if (TextUtils.isEmpty(name3)) {
				tv_user_adress.setText(name1 + name2);
			} else {
				tv_user_adress.setText(name1 + name2 + name3);
			}
		} else {
			tv_user_adress.setText("无");
		}
		if (userInfo.getSpecialty() != null) {
			tv_user_rylb.setText(perferencesUtil.getString("rylbname", ""));
		} else {
			tv_user_rylb.setText("");
		}
		// Shows the two zy levels joined by a space, from the keys written above.
		tv_user_zy.setText(perferencesUtil.getString("zyname", "") + " "
				+ perferencesUtil.getString("zyname2", ""));
		tv_user_ks.setText(perferencesUtil.getString("ksname", ""));
		tv_user_zc.setText(perferencesUtil.getString("zcname", ""));

		// setHeadImage reads the userInfo field, not this method's parameter. getUserInfo assigns
		// the field before calling setView, so the two are the same object.
		setHeadImage();
	}

	private void setHeadImage() {
		// The disk cache is off, so a new avatar served at the same URL is fetched again. The
		// image is cropped to a circle, and the fail icon is used both while loading and on error.
		glideRequest
                .load(userInfo.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideCircleTransform(getActivity()))
                .placeholder(R.drawable.get_fail_icon).error(R.drawable.get_fail_icon).into(iv_user_icon);
	}

	/**
	 * 获取用户信息
	 */
	private void getData(boolean isShow) {
		if (Util.isNetwork(mContext)) {
			getUserInfo(userid, isShow);
		} else {
			ToastUtils.warning(getString(R.string.no_network));
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Reloads the avatar only when user info has been loaded. Before that, the tap does
		// nothing.
		case R.id.rl_user_tx:// 头像
			if (userInfo != null) {
				setHeadImage();
			}
			break;
		case R.id.rl_user_xb:// 性别
			startActivity(new Intent(getActivity(), EditSexActivity.class));
			break;
		case R.id.rl_user_rylb:// 人员类别
			getRYLB();
			break;
		case R.id.rl_user_sjh:// 手机号
			Intent mobileIntent = new Intent(getActivity(), EditUserMobileActivity.class);
			startActivity(mobileIntent);
			break;
		case R.id.rl_user_psw:// 修改密码
			Intent pswIntent = new Intent(getActivity(), EditPasswordActivity.class);
			startActivity(pswIntent);
			break;
		case R.id.rl_user_zy:// 专业
			// Opens the zy picker only when the stored rylb id is non-empty and not "0", because
			// that id is sent as the parent of the list. Any exception during the check, such as
			// userInfo still being null, is caught and shows the host_unknown message.
			if (Util.isNetwork(getContext())) {
				try {
					if (!TextUtils.isEmpty(userInfo.getSpecialty().getId())
							&& !userInfo.getSpecialty().getId().equals("0")) {
						flag = 1;
						String rylbid = perferencesUtil.getString("rylbid", "");
						getZY(rylbid);// 获取专业列表
					} else {
						ToastUtils.warning(getString(R.string.input_zy_error));
					}
				} catch (Exception e) {
					ToastUtils.error(getString(R.string.host_unknown));
				}
			} else {
				ToastUtils.warning(getString(R.string.no_network));
			}
			break;
		case R.id.rl_user_ks:
			Intent ksIntent = new Intent(getActivity(), EditKSActivity.class);
			startActivity(ksIntent);
			break;
		case R.id.rl_user_zc:
			getZC();
			break;
		// 退出
		case R.id.rl_user_quit:
			// 创建一个退出提示框
			showPopupWindow(iv_user_icon);
			break;
		default:
			break;
		}
	}

	private void showPopupWindow(View parent) {
		// The layout is inflated and its buttons are wired only once. The settings below are
		// applied again on every show.
		if (popWindow == null) {
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
					getActivity().LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.quit_select_pop, null);
			popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);
			initPop(view);
		}
		popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);// Animation_InputMethod是底部进入 主界面显示
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(true); // 设置可允许在外点击消失
		// A background drawable is set together with outside-touchable so that a touch outside the
		// window dismisses it.
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0); // 居中显示
	}

	public void initPop(View view) {
		TextView quit_ok = (TextView) view.findViewById(R.id.quit_ok);
		LinearLayout quit_cancel = (LinearLayout) view.findViewById(R.id.quit_cancel);
		quit_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Logout clears every preference, including userid, and deletes all rows from the
				// cached course, project, teacher, learning and training tables. It then dismisses
				// the popup, finishes the host activity and opens LoginActivity.
				PerferencesUtil.getinstance(getActivity()).clear();
				BeanFactory.getInstance(JJAndFJJCourseDao.class, getActivity()).executeSql(
						"delete from CourseInfo;");
				BeanFactory.getInstance(CourseDao.class, getActivity()).executeSql(
						"delete from CourseVideo;");
				
				BeanFactory.getInstance(FJJXMDao.class, getActivity()).executeSql(
						"delete from  Project;");
				BeanFactory.getInstance(FJJXMDao.class, getActivity()).executeSql(
						"delete from  Course;");
				BeanFactory.getInstance(FJJXMDao.class, getActivity()).executeSql(
						"delete from TeacherInfo;");
				BeanFactory.getInstance(FJJXMDao.class, getActivity()).executeSql(
						"delete from LearningCoursePDF;");
				BeanFactory.getInstance(FJJXMDao.class, getActivity()).executeSql(
						"delete from LearningCourseVideo;");
				
				BeanFactory.getInstance(FJJPXBDao.class, getActivity()).executeSql(
						"delete from Training;");
				popWindow.dismiss();
				getActivity().finish();
				Intent quitIntent = new Intent(getActivity(), LoginActivity.class);
				startActivity(quitIntent);
			}
		});
		quit_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume under the same page name, so the analytics time
		// covers the period the page is visible.
		MobclickAgent.onPageEnd("个人信息");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the views from preferences, so changes saved by the edit activities appear
		// without a new request.
		setBackView();
		MobclickAgent.onPageStart("个人信息");
	}

	private void setBackView() {
		tv_user_zy.setText(perferencesUtil.getString("zyname", "") + " "
				+ perferencesUtil.getString("zyname2", ""));
		tv_user_ks.setText(perferencesUtil.getString("ksname", ""));
		tv_user_zc.setText(perferencesUtil.getString("zcname", ""));
		tv_user_sjh.setText(perferencesUtil.getString("mobile", ""));
		tv_user_xb.setText(perferencesUtil.getString("sex", "男"));
		tv_user_rylb.setText(perferencesUtil.getString("rylbname", ""));
	}

	/**
	 * 获取人员类别
	 */
	public void getRYLB() {
		// On a non-empty list, replaces MyApplication.personTyes and opens EditRYLBActivity,
		// passing the current rylb id as "id". A null or empty result shows an error instead.
		EntityRequest<PersonType> request = new EntityRequest<PersonType>(
				"https://api.exam-portal.example/api/user/getPersonType", PersonType.class);
		request.setCancelSign("");
		HttpListener<PersonType> listener = new HttpListener<PersonType>() {

			@Override
			public void onSucceed(int what, Result<PersonType> response) {
				PersonType personType = response.getResult();
				if (personType != null && personType.List != null && personType.List.size() > 0) {
					MyApplication.personTyes.clear();
					MyApplication.personTyes.addAll(personType.List);
					Intent intent = new Intent(getActivity(), EditRYLBActivity.class);
					intent.putExtra("id", perferencesUtil.getString("rylbid", ""));
					startActivity(intent);
				} else {
					ToastUtils.error("获取人员类别失败!");
				}
			}

			@Override
			public void onFailed(int what) {
				ToastUtils.error(getString(R.string.host_unknown));
			}

			@Override
			public void onFinish(int what) {

			}
		};
		NoHttpUtils.getInstance().add(getActivity(), "正在获取人员类别...", true, 0, request, listener);
	}

	/**
	 * 获取职称
	 */
	private void getZC() {
		// On success, marks the stored zc id in the returned list and passes the whole bean as the
		// "technical" extra, so TechnicalBean must be accepted by putExtra.
		final EntityRequest<TechnicalBean> request = new EntityRequest<TechnicalBean>(
				"https://api.exam-portal.example/api/user/getTechnicalTitle", TechnicalBean.class);
		request.setCancelSign("");

		NoHttpUtils.getInstance().add(getActivity(), "正在获取...", false, 0, request,
				new HttpListener<TechnicalBean>() {

					@Override
					public void onSucceed(int what, Result<TechnicalBean> response) {
						TechnicalBean zcBean = response.getResult();
						String zcid = perferencesUtil.getString("zcid", "");
						showUserData(zcBean, zcid);
						Intent zcIntent = new Intent(getActivity(), EditTechnicalActivity.class);
						zcIntent.putExtra("technical", zcBean);
						startActivity(zcIntent);
					}

					@Override
					public void onFailed(int what) {
						ToastUtils.error(getString(R.string.host_unknown));
					}

					@Override
					public void onFinish(int what) {

					}
				});

	}

	/**
	 * Sends parentId as the "parentId" parameter. A non-empty result replaces
	 * MyApplication.specialtys and opens EditZYActivity with flag false and the current zy id as
	 * "id". An empty result shows an error.
	 */
	public void getZY(String parentId) {
		EntityRequest<MajorOne> request = new EntityRequest<MajorOne>(
				"https://api.exam-portal.example/api/user/getMajorOne", MajorOne.class);
		request.setCancelSign("");
		request.add("parentId", parentId);
		NoHttpUtils.getInstance().add(getActivity(), "正在获取专业", true, 0, request,
				new HttpListener<MajorOne>() {

					@Override
					public void onSucceed(int what, Result<MajorOne> response) {
						MajorOne majorOne = response.getResult();
						if (majorOne != null && majorOne.List != null && majorOne.List.size() > 0) {
							MyApplication.specialtys.clear();
							MyApplication.specialtys.addAll(majorOne.List);
							Intent zyIntent = new Intent(getActivity(), EditZYActivity.class);
							zyIntent.putExtra("flag", false);
							zyIntent.putExtra("id", perferencesUtil.getString("zyid", ""));
							startActivity(zyIntent);
						} else {
							ToastUtils.error("获取专业失败！");
						}

					}

					@Override
					public void onFailed(int what) {
						ToastUtils.error(getString(R.string.host_unknown));
					}

					@Override
					public void onFinish(int what) {

					}
				});

	}

	/**
	 * 获取用户信息
	 */
	private void getUserInfo(String userid, final Boolean isShow) {
		// The request carries isYunNanFaZhi=true and UserId. When isShow is false, it uses the
		// overload that takes no context or message.
		EntityRequest<JSONObject> request = new EntityRequest<JSONObject>(
				"https://api.exam-portal.example/api/user/getUserDetail", JSONObject.class);
		request.setCancelSign("");
		request.add("isYunNanFaZhi", true);
		request.add("UserId", userid);
		HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {

			@Override
			public void onSucceed(int what, Result<JSONObject> response) {
				// An exception thrown while parsing or inside setView shows the generic failure
				// toast. In that case userInfo may already hold the new value even though the
				// views were only partly filled. A state other than "success" or "fail" is
				// ignored.
				try {
					JSONObject object = response.getResult();
					String state = object.getString("state");
					String info = object.getString("info");
					// Only a state of exactly "success" counts as success. The "info" field
					// carries the user JSON on success and the error text on failure.
					if ("success".equals(state)) {
						userInfo = GsonUtil.json2Object(info, UserInfoBean.class);
						setView(userInfo);
					} else if ("fail".equals(state)) {
						ToastUtils.error(info);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.error("获取个人信息失败!");
				}
			}

			@Override
			public void onFailed(int what) {
				ToastUtils.error(getString(R.string.host_unknown));
			}

			@Override
			public void onFinish(int what) {
				// Runs after both success and failure, so the swipe spinner is stopped in either
				// case.
				if (swipeLayout != null) {
					swipeLayout.setRefreshing(false);
				}
			}
		};
		if (isShow) {
			NoHttpUtils.getInstance().add(getActivity(), "正在获取个人信息...", isShow, 0, request, listener);
		} else {
			NoHttpUtils.getInstance().add(0, request, listener);
		}
	}

	/**
	 * Updates the items in place, so the bean passed to EditTechnicalActivity carries the check
	 * marks. technicals and its list must be non-null.
	 */
	private void showUserData(TechnicalBean technicals, String id) {
		for (TechnicalBean.Technical t : technicals.getList()) {
			if (!TextUtils.isEmpty(id)) {
				// Only the item whose id equals the stored id is checked. An empty stored id
				// unchecks every item.
				if (id.equals(t.getId())) {
					t.setIsCheck(true);
				} else {
					t.setIsCheck(false);
				}
			} else {
				t.setIsCheck(false);
			}
		}
	}

	/**
	 * Receives the outcome of UploadVideoAndPDFTimeUtil.uploadNoNetTime: 2 means all records were
	 * uploaded, 1 means some failed, and 3 means there was nothing to upload. Any other what value
	 * leaves the loading view shown.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				endLoading();
				SneakerUtil.showSneakerToast(getActivity(),
						getString(R.string.upload_learn_record_success), 1);
				break;
			case 1:
				endLoading();
				int totalSize = msg.arg1;// 总计
				int currentSize = msg.arg2;// 当前上传成功的
				// The failed count is the total minus the successes. For example, arg1 10 and arg2
				// 7 give "3条记录上传失败，请稍后重试".
				ToastUtils.error(totalSize - currentSize + "条记录上传失败，请稍后重试");
				break;
			case 3:
				endLoading();
				ToastUtils.normal("没有待上传学习记录");
				break;
			}
		};
	};

}
