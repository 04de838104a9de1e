/*
 * Feeds a flat list of Trains.ListBean training classes to a ListView. Each row shows the class
 * name, an optional notice line and a rounded background picture chosen from five drawables by the
 * row's position. Rows are recycled through a ViewHolder kept in the view's tag, so getView
 * rewrites the name, the notice and the image on each bind.
 */
package com.alrovio.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.alrovio.exam.R;
import com.alrovio.exam.question.bean.Trains;
import com.alrovio.exam.view.GlideRoundTransform;

import java.util.List;

public class PXBAdapter extends BaseAdapter {

    /**
     * Read on each call; getCount, getItem and getView index it directly by row position.
     */
    private List<Trains.ListBean> listViewData;
    private Context context;
    private RequestManager glideRequest;

    public PXBAdapter(List<Trains.ListBean> listViewData, RequestManager glideRequest, Context context) {
        this.listViewData = listViewData;
        this.context = context;
        this.glideRequest = glideRequest;
    }

    @Override
    public int getCount() {
        return listViewData.size();
    }

    @Override
    public Object getItem(int position) {
        return listViewData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;
        // A recycled row already carries its ViewHolder from the setTag call below, so
        // findViewById runs only when a row is first inflated.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.lv_pxb_item, null);
            holder = new ViewHolder();
            holder.tv_pxb_name = (TextView) view.findViewById(R.id.tv_pxb_name);
            holder.tv_fjj_pxtz = (TextView) view.findViewById(R.id.tv_fjj_pxtz);
            holder.iv_pxb_bg = (ImageView) view.findViewById(R.id.iv_pxb_bg);
            view.setTag(holder);
        }

        holder.tv_pxb_name.setText(listViewData.get(position).name);

        String trainingNotice = listViewData.get(position).trainingNotice;

        // Both branches set visibility because a recycled row may still show or hide the notice
        // from its previous item. A null or empty notice hides the line.
        if (TextUtils.isEmpty(trainingNotice)) {
            holder.tv_fjj_pxtz.setVisibility(View.GONE);
        } else {
            holder.tv_fjj_pxtz.setVisibility(View.VISIBLE);
            // The notice is prefixed with the training-notice label and a colon.
            holder.tv_fjj_pxtz.setText("培训通知:" + trainingNotice);
        }

        // 按位置循环使用五张背景图
        if ((position + 1) % 5 == 1) {
            // Worked positions: position 0 gives 1 % 5 == 1 and training1, position 4 gives 5 % 5
            // == 0 and training5, and position 7 gives 8 % 5 == 3 and training3, so the pattern
            // repeats every five rows. Each branch uses the same transform, placeholder and error
            // image.
            glideRequest
                    .load(R.drawable.training1)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.news_default)
                    .error(R.drawable.news_default)
                    .into(holder.iv_pxb_bg);
        } else if ((position + 1) % 5 == 2) {
            glideRequest
                    .load(R.drawable.training2)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.news_default)
                    .error(R.drawable.news_default)
                    .into(holder.iv_pxb_bg);
        } else if ((position + 1) % 5 == 3) {
            glideRequest
                    .load(R.drawable.training3)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.news_default)
                    .error(R.drawable.news_default)
                    .into(holder.iv_pxb_bg);
        } else if ((position + 1) % 5 == 4) {
            glideRequest
                    .load(R.drawable.training4)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.news_default)
                    .error(R.drawable.news_default)
                    .into(holder.iv_pxb_bg);
        } else if ((position + 1) % 5 == 0) {
            glideRequest
                    .load(R.drawable.training5)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.news_default)
                    .error(R.drawable.news_default)
                    .into(holder.iv_pxb_bg);
        }

        return view;
    }

    /**
     * Holds the three views of one row so recycled rows skip the view lookups; it is reached only
     * through the view's tag.
     */
    class ViewHolder {
        TextView tv_fjj_pxtz, tv_pxb_name;
        ImageView iv_pxb_bg;
    }
}
