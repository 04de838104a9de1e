/*
 * Shows the second-level majors that RegisteZYActivity stored in RegisteActivity.zy2lists and lets
 * the user pick one. A tap checks only the tapped depart name, redraws the rows and closes with
 * RESULT_OK. RegisteZYActivity closes itself on that result, so both levels leave together.
 * Leaving through clickLeftButton sets no result, so the first-level screen stays open.
 */
package com.alrovio.exam;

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
import com.alrovio.exam.bean.MajorBean;

import java.util.List;

/**
 * 专业
 *
 */
public class RegisteZY2Activity extends BaseActivity {
	@ViewInject(value = R.id.lv_regist)
	private ListView lv_regist;

	private ZY2Adapter zy2Adapter;
	/**
	 * This is the same list object as RegisteActivity.zy2lists when init runs. RegisteZYActivity
	 * replaces that static before it starts this screen.
	 */
	private List<MajorBean.Major> zy2lists;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		zy2lists = RegisteActivity.zy2lists;
		zy2Adapter = new ZY2Adapter(zy2lists);
		lv_regist.setAdapter(zy2Adapter);
		lv_regist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				// The loop walks the local reference, which is the same list as
				// RegisteActivity.zy2lists because init assigned it.
				for (MajorBean.Major zy2 : zy2lists) {
					// Only the depart name equal to the tapped name is checked.
					if (zy2.getDepartName().equals(zy2lists.get(position).getDepartName())) {
						zy2.setIsCheck(true);
					} else {
						zy2.setIsCheck(false);
					}
				}
				zy2Adapter.notifyDataSetChanged();

				// RESULT_OK is the signal RegisteZYActivity waits for before finishing itself. No
				// intent data is attached, so the chosen major is carried only by the isCheck
				// flags.
				setResult(RESULT_OK);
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
		setTitle("专业");
		View childContent = View.inflate(this, R.layout.activity_registe_listhome, null);
		return childContent;
	}


	/**
	 * 二级专业列表的adapter
	 */
	class ZY2Adapter extends BaseAdapter {
		private List<MajorBean.Major> list;

		public ZY2Adapter(List<MajorBean.Major> list) {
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
			// The ViewHolder stores itself as the tag of each newly inflated row, so getTag below
			// returns it for recycled rows too.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.lv_technical_item, null);
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.tv_technical_name.setText(list.get(position).getDepartName());
			// Both branches set the background, so recycled rows never keep an old check mark.
			if (list.get(position).getIsCheck()) {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_select);
			} else {
				holder.iv_technical.setBackgroundResource(R.drawable.sex_check_box_unselect);
			}
			return convertView;
		}

		class ViewHolder {
			public ViewHolder(View view) {
				tv_technical_name = (TextView) view.findViewById(R.id.tv_technical_name);
				iv_technical = (ImageView) view.findViewById(R.id.iv_technical);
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
		MobclickAgent.onPageStart("专业二级");
		MobclickAgent.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		// 页面结束
		MobclickAgent.onPageEnd("专业二级");
		MobclickAgent.onPause(this);

	}
}
