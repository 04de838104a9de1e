/*
 * Shows an int array as rows, one per element, each labelled by its index: 0 answered, 1
 * unanswered, 2 correct, 3 wrong, 4 score. The array is kept as passed, not copied, so later
 * changes to it show on the next bind. It must not be null, since getItemCount reads its length.
 */
package com.alrovio.exam.question.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrovio.exam.R;

/**
 * 我的答题结果
 */

public class MyAnwerAdapter extends RecyclerView.Adapter<MyAnwerAdapter.TopicViewHolder> {
    private Context mContext;
    private final LayoutInflater inflater;
    private int[] result;
    private OnTopicClickListener listener;

    public MyAnwerAdapter(Context context, int[] result) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.result = result;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row keeps its XML layout parameters while RecyclerView
        // attaches it.
        View view = inflater.inflate(R.layout.layout_question_myanwer_result_item, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // Indices 5 and up match no case, so their text stays as inflated or as a recycled row
        // left it.
        switch (position) {
            case 0:
                holder.tv_question_myanswer_result.setText("已答：" + result[position]);
                break;
            case 1:
                holder.tv_question_myanswer_result.setText("未答：" + result[position]);
                break;
            case 2:
                holder.tv_question_myanswer_result.setText("答对：" + result[position]);
                break;
            case 3:
                holder.tv_question_myanswer_result.setText("答错：" + result[position]);
                break;
            case 4:
                holder.tv_question_myanswer_result.setText("分数：" + result[position]);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return result.length;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_question_myanswer_result;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tv_question_myanswer_result = (TextView) itemView.findViewById(R.id.tv_question_myanswer_result);

        }
    }

    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int pos);
    }

}
