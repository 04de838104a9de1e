/*
 * Shows the first-level majors held in RegisteActivity.zylists. A tap checks the tapped specialty
 * on that shared list, then requests the second-level majors for the tapped id. A non-empty reply
 * replaces RegisteActivity.zy2lists, gets its check flags from RegisteActivity.zy2id, and opens
 * RegisteZY2Activity for a result. When that screen returns RESULT_OK, this one finishes too, so
 * choosing a second-level major closes both pages.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.bean.MajorBean;
import com.alrovio.exam.bean.TechnicalBean;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.ToastUtils;

import java.util.List;

/**
 * 专业界面
 *
 */
public class RegisteZYActivity extends BaseActivity {
	@ViewInject(value = R.id.lv_regist)
	private ListView lv_regist;

	private ZYAdapter zyAdapter;
	/**
	 * This is the same list object as RegisteActivity.zylists when init runs, so the click loop's
	 * flag changes reach this adapter.
	 */
	private List<TechnicalBean.Technical> zylists;

	/**
	 * This request code links the RegisteZY2Activity launch in getZY2 to the check in
	 * onActivityResult.
	 */
	private static final int SUCCESS_GREZY2_CODE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		zylists = RegisteActivity.zylists;
		zyAdapter = new ZYAdapter(zylists);
		lv_regist.setAdapter(zyAdapter);
		lv_regist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				setLoad(0);
				for (TechnicalBean.Technical zy : RegisteActivity.zylists) {
					// Only the specialty equal to the tapped text is marked checked.
					if(zy.getSpecialty().equals(zylists.get(position).getSpecialty())){
						zy.setIsCheck(true);
					}else{
						zy.setIsCheck(false);
					}
				}
				zyAdapter.notifyDataSetChanged();
				// The id of the tapped row becomes the parentId of the second-level request.
				getZY2(zylists.get(position).getId());
			}
		});
	}

	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public View getContentView() {
		setTitle("专业");
		View childContent=View.inflate(this, R.layout.activity_registe_listhome, null);
		return childContent;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_registe_man:
			finish();
			break;

		default:
			break;
		}
		super.onClick(v);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SUCCESS_GREZY2_CODE:
			// Any other result, such as leaving RegisteZY2Activity without a choice, keeps this
			// screen open so another entry can be picked.
			if (resultCode == RESULT_OK) {
				finish();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * The reply counts as a success only when the result and its list are non-null and the list
	 * has at least one entry. A null result, a null list and an empty list all give the same error
	 * toast.
	 */
	private void getZY2(String parentId) {
		EntityRequest<MajorBean>request=new EntityRequest<>("https://api.exam-portal.example/api/user/getMajorTwo",
				MajorBean.class);
		request.setCancelSign("");
		request.add("parentId",parentId);
		NoHttpUtils.getInstance().add(this,"正在获取专业...",false ,0,request,new HttpListener<MajorBean>() {
			@Override
			public void onSucceed(int what, Result<MajorBean> result) {
				MajorBean majorBean=result.getResult();
				if (majorBean!=null&&majorBean.getList()!=null&&majorBean.getList().size()>0){
					// The static is replaced rather than cleared and refilled. RegisteZY2Activity
					// takes this new list object in its init.
					RegisteActivity.zy2lists = majorBean.getList();
					// For example, with zy2id "12" and returned ids "10", "12", only the second
					// major is checked. With zy2id empty, neither is.
					for (MajorBean.Major majors:RegisteActivity.zy2lists) {
						// An empty zy2id clears every check. Otherwise only the id equal to
						// zy2id is checked.
						if(TextUtils.isEmpty(RegisteActivity.zy2id)){
							majors.setIsCheck(false);
						}else if(RegisteActivity.zy2id.equals(majors.getId())){
							majors.setIsCheck(true);
						}else{
							majors.setIsCheck(false);
						}
					}
					Intent zy2Intent = new Intent(RegisteZYActivity.this, RegisteZY2Activity.class);
					// The activity is launched only after the shared list and its flags are set,
					// because RegisteZY2Activity reads them as soon as it starts.
					startActivityForResult(zy2Intent, SUCCESS_GREZY2_CODE);
				}else {
					ToastUtils.error("获取专业失败");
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
	 * 专业列表的adapter
	 *
	 */
	class ZYAdapter extends BaseAdapter {
		private List<TechnicalBean.Technical> list;
		public ZYAdapter(List<TechnicalBean.Technical> list) {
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
			// Each newly inflated row gets a ViewHolder that stores itself as the tag, so the cast
			// below finds it on recycled rows.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.lv_technical_item, null);
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.tv_technical_name.setText(list.get(position).getSpecialty());
			// Both branches set the background, so a recycled row never keeps the previous check
			// state.
			if(list.get(position).getIsCheck()){
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
			}else{
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
			}
			return convertView;
		}
		class ViewHolder {
			public ViewHolder(View view) {
				tv_technical_name=(TextView)view.findViewById(R.id.tv_technical_name);
				iv_technical=(ImageView)view.findViewById(R.id.iv_technical);
				view.setTag(this);
			}
			TextView tv_technical_name;
			ImageView iv_technical;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// 页面开始
		MobclickAgent.onPageStart("专业一级");
		MobclickAgent.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		// 页面结束
		MobclickAgent.onPageEnd("专业一级");
		MobclickAgent.onPause(this);

	}
}
