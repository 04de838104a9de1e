/*
 * Shows the credential types held in MyApplication.credentialsTypes as a single-choice list. On
 * entry it preselects the entry whose paramenterId equals the "id" extra. A tap moves the check to
 * the tapped name on RegisteActivity.credentialsTypes and closes the screen at once. No result
 * code or intent data is returned, so the choice is carried only by the isCheck flags on the
 * beans.
 */
package com.alrovio.exam;

import android.content.Context;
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
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CredentialsType;

import java.util.List;

/**
 * 证件类型
 */
public class RegisteZJLXActivity extends BaseActivity {
	@ViewInject(value = R.id.lv_regist)
	private ListView lv_regist;

	private ZJLXAdapter zjlxAdapter;

	private List<CredentialsType> credentialsTypes;
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The extra is read before super.onCreate with no null check. getExtras() is null when the
		// activity is launched with no extras at all, and the start helper always adds "id".
		id = getIntent().getExtras().getString("id");

		super.onCreate(savedInstanceState);
		init();
	}
	/**
	 * This launch helper puts the id into the intent. A null or empty id leaves whatever check
	 * flags the list already carries.
	 */
	public static void start(Context context, String id){
		Intent intent = new Intent(context, RegisteZJLXActivity.class);
		intent.putExtra("id",id);
		context.startActivity(intent);
	}

	private void init() {
		credentialsTypes = MyApplication.credentialsTypes;
		// With an id, only the entries whose paramenterId equals it are checked and all others are
		// cleared. With no id, the existing flags stay as they are. For example, id "2" over
		// entries "1", "2", "3" checks only the second.
		if (!TextUtils.isEmpty(id)){
			for (CredentialsType credentialsType : credentialsTypes){
				if (credentialsType.paramenterId.equals(id)){
					credentialsType.isCheck = true;
				}else {
					credentialsType.isCheck = false;
				}
			}
		}
		zjlxAdapter = new ZJLXAdapter(credentialsTypes);
		lv_regist.setAdapter(zjlxAdapter);
		lv_regist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				// Flags are updated on RegisteActivity.credentialsTypes, while the rows are drawn
				// from MyApplication.credentialsTypes. Only the name equal to the tapped name
				// becomes checked.
				for (CredentialsType credentialsType : RegisteActivity.credentialsTypes) {
					if(credentialsType.name.equals(credentialsTypes.get(position).name)){
						credentialsType.isCheck = true;
					}else{
						credentialsType.isCheck = false;
					}
				}
				// notifyDataSetChanged runs right before finish. The outcome of the tap therefore
				// lives in the isCheck flags, not in setResult or an intent.
				zjlxAdapter.notifyDataSetChanged();
				finish();
			}
		});
	}

	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public View getContentView() {
		setTitle("证件类型");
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

	/**
	 * 证件类型列表的adapter
	 *
	 */
	class ZJLXAdapter extends BaseAdapter {
		/**
		 * This is the list taken from MyApplication.credentialsTypes in init, not the
		 * RegisteActivity list that the click handler updates.
		 */
		private List<CredentialsType> list;
		public ZJLXAdapter(List<CredentialsType> list) {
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
			// The ViewHolder constructor sets itself as the row's tag, which is what the getTag
			// cast below relies on for recycled rows.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.lv_technical_item, null);
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.tv_technical_name.setText(list.get(position).name);
			// Both branches set the background, so a recycled row never shows a stale check.
			if(list.get(position).isCheck) {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
			}else {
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
		MobclickAgent.onPageStart("证件类型");
		MobclickAgent.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		// 页面结束
		MobclickAgent.onPageEnd("证件类型");
		MobclickAgent.onPause(this);

	}
}
