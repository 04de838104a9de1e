/*
 * Shows the first-level titles held in RegisteActivity.zclists as a single-choice list. A tap
 * checks only the tapped entry's specialty on that shared list and redraws the rows. It then asks
 * the server for the second-level titles under the tapped id. A non-empty reply is copied into
 * MyApplication.zcTwoBeanList, and RegisteZC2Activity is opened with the chosen name and id as
 * extras. The check state lives on the shared bean objects, not in this activity.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.alrovio.exam.utils.ToastUtils;

import java.util.List;

/**
 * 职称一级
 *
 */
public class RegisteZCActivity extends BaseActivity {
	@ViewInject(value = R.id.lv_regist)
	private ListView lv_regist;

	private ZCAdapter zcAdapter;
	/**
	 * This is the same list object as RegisteActivity.zclists when init runs, so flags set through
	 * either reference show up in this adapter.
	 */
	private List<TechnicalBean.Technical> zclists;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init uses lv_regist, so it runs after super.onCreate rather than before it.
		init();
	}

	private void init(){
		zclists= RegisteActivity.zclists;
		zcAdapter=new ZCAdapter(zclists);
		lv_regist.setAdapter(zcAdapter);
		lv_regist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				// Matching is by specialty text, not by id or position, so entries that share a
				// specialty are all checked. For example, tapping row 2 of [A, B, B] checks rows 1
				// and 2 (zero-based).
				for (TechnicalBean.Technical zc : RegisteActivity.zclists) {
					if(zc.getSpecialty().equals(zclists.get(position).getSpecialty())){
						zc.setIsCheck(true);
					}else{
						zc.setIsCheck(false);
					}
				}
				// The rows are redrawn so the new check mark shows before the request is sent.
				zcAdapter.notifyDataSetChanged();
				getZC2Data(zclists.get(position).getId(),zclists.get(position).getSpecialty());

			}
		});
	}
	/**
	 * Fetches the second-level titles for title1Id. The name is only passed on to the next screen
	 * as the "zc" extra.
	 */
	private void getZC2Data(String title1Id, final String name){
		EntityRequest<ZCTwoBean>request=new EntityRequest<>("https://api.exam-portal.example/api/WebApp/getTitle2ByTitle1Id",
				ZCTwoBean.class);
		request.setCancelSign("");
		request.add("title1Id",title1Id);
		NoHttpUtils.getInstance().add(this,"正在获取...",true,0,request,new HttpListener<ZCTwoBean>() {
			@Override
			public void onSucceed(int what, Result<ZCTwoBean> result) {
				ZCTwoBean zc2s=result.getResult();
				if (zc2s !=null){
					// The shared list is cleared before the size test, so an empty reply leaves it
					// empty instead of keeping the previous parent's rows.
					MyApplication.zcTwoBeanList.clear();
					if (zc2s.data.size() >0){
						MyApplication.zcTwoBeanList.addAll(zc2s.data);
						if (MyApplication.zcTwoBeanList.size()>0){
							Intent intent = new Intent(RegisteZCActivity.this,RegisteZC2Activity.class);
							intent.putExtra("zc",name);
							intent.putExtra("zcid",title1Id);
							startActivity(intent);
						}
					}else {
						ToastUtils.error("没有数据显示！");
					}
				}else {
					// A null parsed result counts as a failed fetch. Network-level failures reach
					// onFailed instead.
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
		setTitle("职称");
		View childContent=View.inflate(this, R.layout.activity_registe_listhome, null);
		return childContent;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The rl_registe_man view closes this screen. Every click, matched or not, still goes on
		// to the base class afterwards.
		case R.id.rl_registe_man:
			finish();
			break;

		default:
			break;
		}
		super.onClick(v);
	}

	/**
	 * 职称列表的adapter
	 *
	 */
	class ZCAdapter extends BaseAdapter {
		private List<TechnicalBean.Technical> list;
		public ZCAdapter(List<TechnicalBean.Technical> list) {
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
			// A new row gets a ViewHolder, whose constructor stores itself as the view's tag. Rows
			// this adapter inflated therefore always carry a holder when they are recycled.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.lv_technical_item, null);
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.tv_technical_name.setText(list.get(position).getSpecialty());
			// Both branches set the background, so a recycled row never keeps the previous row's
			// check state.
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
		MobclickAgent.onPageStart("职称");
		MobclickAgent.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		// 页面结束
		MobclickAgent.onPageEnd("职称");
		MobclickAgent.onPause(this);

	}
}
