/*
 * Fills picker rows for company-type entries, reusing the lv_technical_item layout with its check
 * icon hidden and each entry's Specialty shown as the row text. The list is held by reference, so
 * edits to it show once the view refreshes.
 */
package com.alrovio.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrovio.exam.R;
import com.alrovio.exam.bean.CompanyTypeBean;

import java.util.List;

/**
 * Company-type picker rows: the type's name, with no check icon (the type has no check state).
 */
public class YSAdapter extends BaseAdapter {
    private Context context;
    private List<CompanyTypeBean.DataBean> list;

    public YSAdapter(Context context, List<CompanyTypeBean.DataBean> list, int flag) {
        this.context = context;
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_technical_item, null);
            // The icon is hidden only at inflation; every row this adapter reuses was inflated
            // here, so it already has the icon gone.
            convertView.findViewById(R.id.iv_technical).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_technical_name)).setText(list.get(position).Specialty);
        return convertView;
    }
}
