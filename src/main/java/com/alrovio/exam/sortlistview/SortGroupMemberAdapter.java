/*
 * Shows a list of ProvinceBeans as rows, each with the item's name and a fixed icon;
 * updateListView swaps in a new list and redraws.
 */
package com.alrovio.exam.sortlistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrovio.exam.R;

import java.util.List;

/**
 * 地区列表，每行显示名称。
 */
public class SortGroupMemberAdapter extends BaseAdapter {
	private Context mContext;
	private List<ProvinceBeans> list;

	public SortGroupMemberAdapter(Context mContext, List<ProvinceBeans> list, int flag) {
		this.mContext = mContext;
		this.list = list;
	}

	/** 数据变化时（如搜索过滤）更新列表 */
	public void updateListView(List<ProvinceBeans> list, int flag) {
		// The new list is used as given, not copied, so later changes to it show on the next
		// redraw.
		this.list = list;
		notifyDataSetChanged();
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
		if (convertView == null) {
			// The icon background is set only when a row is first inflated; recycled rows already
			// carry it.
			convertView = View.inflate(mContext, R.layout.lv_technical_item, null);
			((ImageView) convertView.findViewById(R.id.iv_technical)).setBackgroundResource(R.drawable.sex_check_box_unselect);
		}
		((TextView) convertView.findViewById(R.id.tv_technical_name)).setText(list.get(position).name);
		return convertView;
	}
}
