/*
 * Fills ListView rows for company search results from a list held by reference, not copied, so
 * changes to that list show once the view refreshes. Each row shows the company's name and an
 * address joined from up to four area names.
 */
package com.alrovio.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrovio.exam.R;
import com.alrovio.exam.bean.Company;

import java.util.List;

/**
 * Company search results: the company's name, and its address from province down to town.
 */
public class QueryCompanyAdapter extends BaseAdapter {
    private Context context;
    private List<Company> list;

    public QueryCompanyAdapter(Context context, List<Company> list) {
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
        // A row is inflated only when there is none to reuse; both texts are set again below, so a
        // reused row never keeps another company's data.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_company, null);
        }
        Company company = list.get(position);
        StringBuilder address = new StringBuilder();
        // Names are joined with no separator, in province, city, county, town order, and nulls are
        // skipped; e.g. a province and city with null county and town give just those two names
        // run together, and four nulls give an empty address.
        for (String name : new String[]{company.provinceName, company.cityName, company.countyName, company.ruralName}) {
            if (name != null) address.append(name);
        }
        ((TextView) convertView.findViewById(R.id.tv_unit_title)).setText(company.companyName);
        ((TextView) convertView.findViewById(R.id.tv_unit_address)).setText(address);
        return convertView;
    }
}
