/*
 * Shows the first-level majors from the shared MyApplication.specialtys list, checking only the
 * one whose Id equals the id extra. A tap fetches that major's second-level list into
 * MyApplication.specialtytwos and opens EditZYTwoActivity for a result. The id, flag and
 * person-type extras are read once in onCreate and forwarded unchanged to that screen. When it
 * returns RESULT_OK for request code 1, this screen finishes as well, so a completed edit closes
 * both levels.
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

import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.MajorOne;
import com.alrovio.exam.bean.MajorTwo;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑专业一级
 * 
 */
public class EditZYActivity extends BaseActivity implements View.OnClickListener {


	/**
	 * Assigned in getContentView rather than onCreate; onCreate uses it after super.onCreate, so
	 * getContentView must have run by then.
	 */
	ListView lv_technical;

	private List<MajorOne.ListBean> list;

	private TechnicalAdapter mAdapter;

	private PerferencesUtil perferencesUtil;

	private String id;

	private boolean flag;
	private String personTypeId;
	private String personTypeName;
	private List<TechnicalAdapter.ViewHolder> ivlist = new ArrayList<TechnicalAdapter.ViewHolder>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate, and getExtras must not be null; personTypeId and
		// personTypeName default to empty, and flag to false.
		id = getIntent().getExtras().getString("id");
		personTypeId = getIntent().getExtras().getString("personTypeId","");
		personTypeName = getIntent().getExtras().getString("personTypeName","");
		flag = getIntent().getExtras().getBoolean("flag");

		super.onCreate(savedInstanceState);

		perferencesUtil = PerferencesUtil.getinstance(this);

		// The shared list itself is used, so the IsCheck values set below stay on the shared
		// items.
		list = MyApplication.specialtys;

			// With id "7" and items whose Ids are 3, 7 and 9, only the middle item is checked; an
			// empty or missing id clears every item.
			for (MajorOne.ListBean zy : list) {
				if(!TextUtils.isEmpty(id)){
					if(zy.Id.equals(id)){
						zy.IsCheck = true;;
					}else{
						zy.IsCheck = false;
					}
				}else{
					zy.IsCheck = false;
				}
			}
			mAdapter = new TechnicalAdapter(list);
			lv_technical.setAdapter(mAdapter);


		lv_technical.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, final int position, long arg3) {
				// A tap only requests the second level; unlike the title screen, it leaves IsCheck
				// unchanged.
				getZY2(list.get(position).Id, list.get(position).Specialty);
			}
		});
	}

	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public View getContentView() {
		setTitle("修改专业");
		View childContent = View.inflate(this, R.layout.activity_edit_technical, null);
		lv_technical = (ListView) childContent.findViewById(R.id.lv_technical);
		return childContent;
	}

	/**
	 * Request code for EditZYTwoActivity; on RESULT_OK this screen closes too, and any other
	 * result leaves it open.
	 */
	private static final int SUCCESS_GREQUEST_CODE = 1;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SUCCESS_GREQUEST_CODE:
			if (resultCode == RESULT_OK) {
				finish();
			}
			break;

		default:
			break;
		}
	}

	class TechnicalAdapter extends BaseAdapter {
		private List<MajorOne.ListBean> list;

		public TechnicalAdapter(List<MajorOne.ListBean> list) {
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
			if (null == convertView) {
				convertView = View.inflate(getApplicationContext(), R.layout.lv_technical_item, null);
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.tv_technical_name.setText(list.get(position).Specialty);
			holder.iv_technical.setVisibility(View.GONE);
			if (list.get(position).IsCheck) {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
			} else {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
			}

			ivlist.add(holder);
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
	 * 获取专业二级
	 */
	private void getZY2(final String parentId, final String parentName) {
		EntityRequest<MajorTwo> request = new EntityRequest<>("https://api.exam-service.example/api/user/getMajorTwo",
				MajorTwo.class);
		request.setCancelSign("");
		request.add("parentId", parentId);
		NoHttpUtils.getInstance().add(this, "正在获取专业...",false, 0, request, new HttpListener<MajorTwo>() {
			@Override
			public void onSucceed(int what, Result<MajorTwo> result) {
				MajorTwo majorTwo = result.getResult();
				if (majorTwo != null&&majorTwo.List!=null&&majorTwo.List.size()>0) {
					// Cleared and refilled only on a usable reply, so the next screen reads the
					// list for this parent alone.
					MyApplication.specialtytwos.clear();
					MyApplication.specialtytwos.addAll(majorTwo.List);
					Intent intent = new Intent(EditZYActivity.this, EditZYTwoActivity.class);
					intent.putExtra("parentName", parentName);
					intent.putExtra("parentId", parentId);
					// Forwards the originally selected id under the key Id, alongside the tapped
					// parent's id and name.
					intent.putExtra("Id", id);
					intent.putExtra("flag",flag);
					intent.putExtra("personTypeId", personTypeId);
					intent.putExtra("personTypeName", personTypeName);
					// Started for a result so that onActivityResult can close this screen when the
					// second level reports RESULT_OK.
					startActivityForResult(intent, SUCCESS_GREQUEST_CODE);
				}else {
					ToastUtils.error("获取专业失败");
				}
			}

			@Override
			public void onFailed(int what) {
				// Network failures only show the host error; no screen change or list update
				// happens.
				ToastUtils.error(getString(R.string.host_unknown));
			}

			@Override
			public void onFinish(int what) {

			}
		});
	}
}
