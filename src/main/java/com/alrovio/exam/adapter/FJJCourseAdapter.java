/*
 * Binds a two-level expandable list. Each group is an FJJXMBean project shown with its name, total
 * hours and an up or down arrow. Its children are the entries of that project's getCourseList,
 * each shown with a rounded image loaded through the shared Glide RequestManager, a name and a
 * learning-status label. Every lookup indexes straight into listViewData, so the list passed to
 * the constructor is read on each call.
 */
package com.alrovio.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.alrovio.exam.R;
import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.view.GlideRoundTransform;

import java.util.List;

public class FJJCourseAdapter extends BaseExpandableListAdapter {

    /**
     * Holds one entry per group; group and child positions are direct indexes into this list and
     * into each project's course list.
     */
    private List<FJJXMBean> listViewData;

    private Context context;
    /**
     * Shared request manager used for every child image load.
     */
    private RequestManager glideRequest;

    public FJJCourseAdapter(List<FJJXMBean> listViewData, Context context, RequestManager glideRequest) {
        this.listViewData = listViewData;
        this.context = context;
        this.glideRequest = glideRequest;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listViewData.get(groupPosition).getCourseList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, unique only within their group. Because hasStableIds returns
        // true, the list treats the same position as naming the same item.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh layout is inflated for each child and convertView is not reused, so no text or
        // image carries over between rows.
        View view = View.inflate(context, R.layout.layout_expandable_child, null);

        TextView tv_child_name = (TextView) view.findViewById(R.id.tv_child_name);
        TextView tv_news_time = (TextView) view.findViewById(R.id.tv_news_time);
        ImageView iv_news = (ImageView) view.findViewById(R.id.iv_news);

        // Applies the rounded transform to the course image; news_default is shown while the image
        // loads and if the load fails.
        glideRequest
                .load(listViewData.get(groupPosition).getCourseList().get(childPosition).getCourseImg())
                .transform(new GlideRoundTransform(context))
                .placeholder(R.drawable.news_default)
                .error(R.drawable.news_default)
                .into(iv_news);

        tv_child_name.setText(listViewData.get(groupPosition).getCourseList().get(childPosition).getCourseName());
        int status = listViewData.get(groupPosition).getCourseList().get(childPosition).getCourseLearnStatus();
        // Status 0 shows not studied, 1 shows in progress and 2 shows finished. Any other value
        // leaves the label as the layout defines it.
        switch (status) {
            case 0:
                tv_news_time.setText("未学习");
                break;
            case 1:
                tv_news_time.setText("学习中");
                break;
            case 2:
                tv_news_time.setText("已学完");
                break;
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty course list gives a group with no children, and groupPosition must lie within
        // listViewData.
        return listViewData.get(groupPosition).getCourseList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listViewData.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return listViewData.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.layout_fjj_expandable_parent, null);

        TextView tv_parent_name = (TextView) view.findViewById(R.id.tv_parent_name);
        TextView tv_parent_xs = (TextView) view.findViewById(R.id.tv_parent_xs);
        ImageView iv_select_icon = (ImageView) view.findViewById(R.id.iv_select_icon);

        tv_parent_name.setText(listViewData.get(groupPosition).getProjectName());
        // The total is concatenated with the hours suffix, so a value of 12 shows as 12 followed
        // by the hours label.
        tv_parent_xs.setText(listViewData.get(groupPosition).getTotalHour() + "学时");
        // isExpanded is supplied by the list on each bind, so the arrow flips through rebinding
        // rather than through stored state.
        if (isExpanded) {
            iv_select_icon.setBackgroundResource(R.drawable.course_up);
        } else {
            iv_select_icon.setBackgroundResource(R.drawable.course_down);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
