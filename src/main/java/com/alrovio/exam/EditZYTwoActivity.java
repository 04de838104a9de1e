/*
 * Lets the user pick a second-level specialty from the shared list MyApplication.specialtytwos and
 * saves the choice to the server. onCreate reads the caller's extras, marks the entry whose Id
 * matches the "Id" extra and binds the list to MajorAdapter. Tapping a row calls updateZY. The
 * boolean extra "flag" decides whether the person type is also sent and stored. On a "success"
 * reply the choice goes into preferences, and this screen plus any open EditZYActivity and
 * EditRYLBActivity are finished.
 */
package com.alrovio.exam;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrovio.exam.api.AppApplication;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.MajorTwo;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

import java.util.List;

public class EditZYTwoActivity extends BaseActivity implements View.OnClickListener{
	ListView lv_technical;
	private List<MajorTwo.ListBean> list;
	private String zyTwoId;
	private String zyTwoName;
	private String personTypeId;
	private String personTypeName;
	private String parentId;
	private String parentName;
	private PerferencesUtil perferencesUtil;
	private String userid;
	private String id;
	/**
	 * When true, the person type from the extras is sent with the update and saved locally as
	 * rylbid/rylbname. When false, neither happens.
	 */
	private boolean flag;
	private MajorAdapter mAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate. Each key defaults to an empty string, so a
		// missing key becomes "" rather than null.
		personTypeId=getIntent().getExtras().getString("personTypeId", "");
		personTypeName=getIntent().getExtras().getString("personTypeName", "");
		parentId=getIntent().getExtras().getString("parentId", "");
		parentName=getIntent().getExtras().getString("parentName", "");
		id=getIntent().getExtras().getString("Id", "");
		flag=getIntent().getExtras().getBoolean("flag", false);
		super.onCreate(savedInstanceState);
		perferencesUtil=PerferencesUtil.getinstance(this);
		userid=perferencesUtil.getString("userid", "");
		
		// The adapter holds this same static list, so the IsCheck flags set below are written into
		// the application-wide objects. With an empty id every entry is unchecked. Otherwise only
		// entries whose Id equals it are checked: for example, id "7" checks just the row with Id
		// "7".
		list=MyApplication.specialtytwos;
		for (MajorTwo.ListBean zy:list) {
			if (!TextUtils.isEmpty(id)) {
				if (zy.Id.equals(id)) {
					zy.IsCheck=true;
				}else {
					zy.IsCheck=false;
				}
			}else {
				zy.IsCheck=false;
			}
			
		}
		mAdapter = new MajorAdapter(list);
		// lv_technical is assigned only in getContentView, so this line relies on that having run
		// inside super.onCreate.
		lv_technical.setAdapter(mAdapter);
		
		lv_technical.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				zyTwoId=list.get(position).Id;
				zyTwoName=list.get(position).DepartName;
				// A row missing either its Id or its DepartName gets a toast instead of a request.
				if (TextUtils.isEmpty(zyTwoId)||TextUtils.isEmpty(zyTwoName)) {
					ToastUtils.error(getString(R.string.no_select_ks));
				}else {
					if (flag) {
						updateZY(userid, personTypeId, parentId, zyTwoId);
					}else {
						// Without flag an empty person type is passed, but updateZY leaves
						// personType out of the request in that case anyway.
						updateZY(userid, "", parentId, zyTwoId);
					}
					
				}
				
			}

		});
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

		default:
			break;
		}
	}

	@Override
	public void clickLeftButton() {
		onBackPressed();
	}

	@Override
	public View getContentView() {
		setTitle("修改专业");
		View childContent = View.inflate(this, R.layout.activity_edit_technical, null);
		lv_technical=(ListView)childContent.findViewById(R.id.lv_technical);
		
		return childContent;
	}
	
	class MajorAdapter extends BaseAdapter{
		private List<MajorTwo.ListBean> list;
		public MajorAdapter(List<MajorTwo.ListBean> list) {
			super();
			this.list = list;
		}
		@Override
		public int getCount() {
			return list.size();
		}
		
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView==null) {
				convertView=View.inflate(getApplicationContext(), R.layout.lv_technical_item, null);
				holder = new ViewHolder(convertView);
			}
			// The ViewHolder constructor stores itself as the view's tag, so this read works for
			// both new and recycled rows.
			holder = (ViewHolder) convertView.getTag();
			holder.iv_technical.setVisibility(View.GONE);
			holder.tv_technical_name.setText(list.get(position).DepartName);
			if (list.get(position).IsCheck) {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
			}else {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
			}
			return convertView;
		}
		class ViewHolder{
			TextView tv_technical_name;
			ImageView iv_technical;
			public ViewHolder(View view) {
				tv_technical_name=(TextView) view.findViewById(R.id.tv_technical_name);
				iv_technical=(ImageView) view.findViewById(R.id.iv_technical);
				view.setTag(this);
			}
		}
	}
	
	/**
	 * zyId receives the parent (first-level) specialty id and is sent as SpecialtyId1, while
	 * zyTwoId is sent as SpecialtyId2.
	 */
	private void updateZY(String userId,String personType,String zyId,String zyTwoId) {

		EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-service.example/api/user/updateUserbasicInfo", JSONObject.class);
		request.setCancelSign("");
		request.add("Id", userId);
		if (flag) {
			request.add("personType", personType);
		}
		request.add("SpecialtyId2", zyTwoId);
		request.add("SpecialtyId1", zyId);
		request.add("isYunNanFaZhi", true);
		NoHttpUtils.getInstance().add(this, "正在修改专业...", false, 0, request, new HttpListener<JSONObject>() {
			@Override
			public void onSucceed(int what, Result<JSONObject> result) {
				JSONObject jsonObject = result.getResult();
				if (jsonObject!=null) {
					String state=jsonObject.getString("state");
					String errmsg=jsonObject.getString("info");
					// Only a state of exactly "success" counts as success; a missing, empty or
					// partial state matches neither branch.
					if ("success".equals(state)) {
						// Preferences change only after the server reports success, so a "fail"
						// reply or a failed request leaves the stored specialty as it was.
						if (flag) {
							perferencesUtil.saveString("rylbid", personType);
							perferencesUtil.saveString("rylbname", personTypeName);
						}
						perferencesUtil.saveString("zyid", zyId);
						perferencesUtil.saveString("zyname", parentName);
						perferencesUtil.saveString("zyid2", zyTwoId);
						perferencesUtil.saveString("zyname2", zyTwoName);
						ToastUtils.success(errmsg);
						finish();
						// Earlier screens of the edit flow are closed too, so the user returns
						// past them. Each is finished only if AppApplication still finds it.
						Activity editZyActivity=AppApplication.findActivity(EditZYActivity.class);
						if (editZyActivity!=null) {
							editZyActivity.finish();
						}
						Activity editRYLBActivity=AppApplication.findActivity(EditRYLBActivity.class);
						if (editRYLBActivity!=null) {
							editRYLBActivity.finish();
						}
					}else if ("fail".equals(state)) {
						ToastUtils.error(errmsg);
					}
				}else {
					ToastUtils.error("修改专业失败！");
				}
				
			}

			@Override
			public void onFailed(int what) {
				// 请求失败回调。
				ToastUtils.error(getString(R.string.host_unknown));
			}

			@Override
			public void onFinish(int what) {
				// 请求结束
			}
		});
	}
}
