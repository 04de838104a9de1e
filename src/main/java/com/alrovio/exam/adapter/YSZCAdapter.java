/*
 * Fills picker rows for title entries, showing each entry's value and a selected or unselected
 * check box chosen from its isCheck flag. Changing isCheck on an entry shows only when the list
 * redraws that row.
 */
package com.alrovio.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrovio.exam.R;
import com.alrovio.exam.bean.ZCTwoBean;

import java.util.List;

/**
 * Title (职称) picker rows: the title's name and its check icon.
 */
public class YSZCAdapter extends BaseAdapter {
    private Context context;
    private List<ZCTwoBean.DataBean> list;

    public YSZCAdapter(Context context, List<ZCTwoBean.DataBean> list, int flag) {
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
        }
        ((TextView) convertView.findViewById(R.id.tv_technical_name)).setText(list.get(position).value);
        // Both branches set a background, so a recycled row that was checked is cleared when its
        // new entry is not.
        convertView.findViewById(R.id.iv_technical).setBackgroundResource(list.get(position).isCheck
                ? R.drawable.sex_check_box_select : R.drawable.sex_check_box_unselect);
        return convertView;
    }
}
