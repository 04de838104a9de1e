/*
 * Shows the first-level professional titles passed in the launching intent as a single-choice
 * list, and each tap makes that row the only checked one and asks the server for the second-level
 * titles under it. A non-empty reply replaces the app-wide MyApplication.zcTwoBeanList and opens
 * EditTechnical2Activity with the tapped title's id and name. The handler covers a separate result
 * path: message 106 carries a JSON reply that, on success, saves zcid and zcname to preferences
 * and closes the screen, and message 108 reports a network error.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.TechnicalBean;
import com.alrovio.exam.bean.ZCTwoBean;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑职称一级
 * 
 */
public class EditTechnicalActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Bound through the xUtils ViewInject annotation instead of findViewById, and onCreate uses it
	 * directly after super.onCreate, so injection must already have run by then.
	 */
	@ViewInject(R.id.lv_technical)
	private ListView lv_technical;

	/**
	 * The adapter holds this same list object, so the IsCheck changes made in the click listener
	 * are what the adapter draws after notifyDataSetChanged.
	 */
	private List<TechnicalBean.Technical> list;

	private TechnicalAdapter mAdapter;

	private PerferencesUtil perferencesUtil;

	private String userid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addSZDWActivity(this);
		perferencesUtil = PerferencesUtil.getinstance(this);

		// Falls back to an empty string when no user id has been saved.
		userid = perferencesUtil.getString("userid", "");


		// The launching intent must carry a Serializable TechnicalBean under the key technical.
		TechnicalBean technical = (TechnicalBean) getIntent().getExtras().getSerializable("technical");
		list = technical.getList();

		View footerView = LayoutInflater.from(this).inflate(R.layout.activity_technical_footer, null);
		// The footer is added before setAdapter, the order older ListView versions require for
		// header and footer views.
		lv_technical.addFooterView(footerView);

		mAdapter = new TechnicalAdapter(list);
		lv_technical.setAdapter(mAdapter);
	
		LinearLayout ll_save_zc = (LinearLayout) footerView.findViewById(R.id.ll_save_zc);
		ll_save_zc.setOnClickListener(this);
		// The save row is wired to this activity's click handling but starts hidden.
		ll_save_zc.setVisibility(View.GONE);

		lv_technical.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, final int position, long arg3) {
				// Single choice: for a list of three with row 1 unchecked, tapping it sets row 1
				// true and rows 0 and 2 false; tapping an already checked row changes nothing.
				if (!list.get(position).getIsCheck()) {
					list.get(position).setIsCheck(true);
					for (int i = 0; i < list.size(); i++) {
						if (i != position) {
							list.get(i).setIsCheck(false);
						}
					}
				}
				mAdapter.notifyDataSetChanged();
				// The second-level request is sent on every tap, whether or not the check state
				// changed.
				getZC2Data(list.get(position).getId(), list.get(position).getSpecialty());
			}
		});
	}

	class TechnicalAdapter extends BaseAdapter {
		private List<TechnicalBean.Technical> list;

		public TechnicalAdapter(List<TechnicalBean.Technical> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int arg0) {
			return list.get(arg0);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated only when there is none to recycle; the ViewHolder constructor
			// stores itself as the row's tag, which getTag reads back below.
			if (null == convertView) {
				convertView = View.inflate(getApplicationContext(), R.layout.lv_technical_item, null);
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.tv_technical_name.setText(list.get(position).getSpecialty());
			// Both branches set the icon, so a recycled row never keeps the previous row's check
			// state.
			if (list.get(position).getIsCheck()) {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
			} else {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
			}

			return convertView;
		}

		class ViewHolder {
			TextView tv_technical_name;
			ImageView iv_technical;

			public ViewHolder(View view) {
				tv_technical_name = (TextView) view.findViewById(R.id.tv_technical_name);
				iv_technical = (ImageView) view.findViewById(R.id.iv_technical);
				view.setTag(this);
			}
		}

	}

	

	/**
	 * 修改职称
	 * */
	private String zcSelectId, zcSelectName;

	/**
	 * Runs on the thread that created the activity, so the views and toasts it touches are handled
	 * there.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			/**
			 * 网络请求业务逻辑处理
			 */

			case 106: {
				Message message = Message.obtain();
				String data = msg.getData().getString("data");

				if (!TextUtils.isEmpty(data)) {
					JSONObject job = null;
					try {
						job = new JSONObject(data);
						String state = job.optString("state");
						String errmsg = job.optString("info");

						// Success stores zcSelectId and zcSelectName under zcid and zcname, hides
						// the loading view, shows the server's info text and closes the screen;
						// fail only hides loading and shows that text.
						if ("success".contains(state)) {
							perferencesUtil.saveString("zcid", zcSelectId);
							perferencesUtil.saveString("zcname", zcSelectName);
							setLoad(View.GONE);
							ToastUtils.success(errmsg);
							finish();
						} else if ("fail".contains(state)) {
							setLoad(View.GONE);
							ToastUtils.error(errmsg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						message.what = 108;
					}
				} else {
					message.what = 108;
				}
			}
				break;


			/**
			 * 网络连接异常处理
			 */
			case 108:
				// Hides the loading view before showing the host error so it does not stay on
				// screen.
				setLoad(View.GONE);
				ToastUtils.error(getString(R.string.host_unknown));
				break;

			default:
				break;
			}
		}

	};

	/**
	 * Fetches the second-level titles for the tapped first-level id and moves on to the next
	 * screen only when at least one comes back.
	 */
	private void getZC2Data(final String title1Id, final String title1Name) {
		EntityRequest<ZCTwoBean> request = new EntityRequest<>("https://api.exam-service.example/api/WebApp/getTitle2ByTitle1Id",
				ZCTwoBean.class);
		request.setCancelSign("");
		request.add("title1Id", title1Id);
		NoHttpUtils.getInstance().add(this, "正在获取...", true, 0, request, new HttpListener<ZCTwoBean>() {
			@Override
			public void onSucceed(int what, Result<ZCTwoBean> result) {
				ZCTwoBean zc2 = result.getResult();
				if(zc2!=null){
					// The shared list is cleared before the size check, so an empty reply also
					// removes whatever the previous lookup left there.
					MyApplication.zcTwoBeanList.clear();
					if(zc2.data.size()>0){
						MyApplication.zcTwoBeanList.addAll(zc2.data);
						if(MyApplication.zcTwoBeanList.size()>0){
							Intent intent = new Intent();
							intent.setClass(EditTechnicalActivity.this,EditTechnical2Activity.class);
							intent.putExtra("zcid",title1Id);
							intent.putExtra("zcname",title1Name);
							startActivity(intent);
						}
					}else{
						// An empty list stays on this screen with a toast; a null result gives a
						// different toast below.
						ToastUtils.error("没有数据显示！");
					}
				}else{
					ToastUtils.error("获取数据失败！");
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

	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public View getContentView() {
		// The same layout is inflated by EditZYActivity, which reuses its lv_technical list.
		setTitle("修改职称");
		View childContent = View.inflate(this, R.layout.activity_edit_technical, null);
		return childContent;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page start here is paired with the page end in onPause under the same name.
		MobclickAgent.onPageStart("修改职称");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("修改职称");
		MobclickAgent.onPause(this);
	}
}
