/*
 * Backs a drop-down ListView with a list of strings and highlights one row. setCheckItem moves the
 * highlight and triggers a redraw, and getView paints each row as checked or unchecked by
 * comparing its position with the stored one.
 */
package com.alrovio.exam.question.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrovio.exam.R;

import java.util.List;

/**
 * Rows of a drop-down menu; the checked row is highlighted.
 */
public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row shows as checked until setCheckItem is called; a position
     * outside the list checks no row.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.text);
        text.setText(list.get(position));
        boolean checked = position == checkItemPosition;
        // Colour and background are set on every call, checked or not, so a recycled row never
        // keeps another row's highlight.
        text.setTextColor(ContextCompat.getColor(context, checked ? R.color.drop_down_selected : R.color.drop_down_unselected));
        text.setBackgroundResource(checked ? R.color.check_bg : android.R.color.white);
        return convertView;
    }
}
