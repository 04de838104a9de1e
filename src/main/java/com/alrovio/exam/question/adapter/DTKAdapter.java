/*
 * Builds an answer-sheet grid from a list of DTKBean sections. Adapter position 0 is a summary
 * header with the question total, and each section then adds one header row with its name and one
 * cell per question. getContentCount both totals the questions and fills mHeaderIndex with each
 * header's offset, where offset is position minus 1. Binding, view types and clicks map positions
 * back to a section and a question through that map, getQSOfTxn and getHeadRealCount. A click on a
 * question cell reports the section index and the in-section index to the OnItemClickListener.
 */
package com.alrovio.exam.question.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrovio.exam.R;
import com.alrovio.exam.question.bean.DTKBean;
import com.alrovio.exam.utils.ScreenSizeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DTKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DTKBean> dtkBeans;
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_CONTENT = 1;
    public final static int TYPE_HEADER_TOP = 2;

    /**
     * Section index to header offset. For sections of 3 and 2 questions it holds {0→0, 1→4}, with
     * questions at offsets 1–3 and 5–6.
     */
    private Map<Integer, Integer> mHeaderIndex = new HashMap<>();

    private int width;
    private OnItemClickListener clickListener;
    private int paperType;

    public DTKAdapter(Context context, List<DTKBean> dtkBeans, int paperType) {
        this.context = context;
        this.dtkBeans = dtkBeans;
        this.paperType = paperType;
        // Side of each square cell in pixels: one fifth of the screen width minus 25dp converted
        // to pixels. A 1080px width gives 216 minus that amount.
        width = ScreenSizeUtil.getScreenWidth(context) / 5 - ScreenSizeUtil.Dp2Px(context, 25.0F);

    }

    /**
     * 判断当前position是否为headerView
     */
    private boolean isHeaderView(int position) {
        // Depends on mHeaderIndex having been filled by getContentCount; while the map is empty
        // every position reads as content.
        return mHeaderIndex.containsValue(new Integer(position));
    }

    private int getHeadersCount() {
        return dtkBeans.size();
    }

    /**
     * Every section after the first adds 1 to position for its own header. For sizes 3 and 2:
     * header 0 at 0, position becomes 3, then 4 for header 1, then 6; the method returns 5.
     */
    private int getContentCount() {
        int position = 0;
        int count = 0;
        for (int i = 0; i < dtkBeans.size(); i++) {
            if (i != 0) {
                position++;
            }
            mHeaderIndex.put(i, new Integer(position));
            position = position + dtkBeans.get(i).qs.size();
            count = count + dtkBeans.get(i).qs.size();

        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and content rows are inflated with no parent, while the top header is inflated
        // against parent so its XML layout parameters apply.
        return viewType == TYPE_HEADER ?
                new HeaderHolder(View.inflate(context, R.layout.activity_question_dtk_head, null))
                : viewType == TYPE_CONTENT ?
                new ContentHolder(View.inflate(context, R.layout.activity_question_dtk_content, null))
                :
                new HeaderTopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_question_dtk_header, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // "共N题" reads "N questions in total"; getContentCount recomputes N on each bind.
        if (position == 0) {
            ((HeaderTopHolder) holder).tv_question_all_count.setText("共" + getContentCount() + "题");
        } else if (isHeaderView(position - 1)) {
            ((HeaderHolder) holder).tvClassName.setText(dtkBeans.get(getHeadRealCount(position - 1)).txn);
        } else {
            // In-section index is offset minus the section's header offset minus 1. Position 6 is
            // offset 5, section 1, so the index is 5 − 4 − 1 = 0.
            DTKBean.QsBean question = dtkBeans.get(getQSOfTxn(position - 1)).qs.get(position - 1 - mHeaderIndex.get(getQSOfTxn(position - 1)) - 1);
            ((ContentHolder) holder).tvInfo.setText(question.number + "");
            // For ns 0, a non-empty ua picks one background and a null or empty ua another. An ns
            // other than 0 or 1 leaves the background as the view already had it.
            if (question.ns == 1) {
                ((ContentHolder) holder).tvInfo.setBackgroundResource(R.drawable.question_bg_topic_ns);
            } else if (question.ns == 0) {
                if (!TextUtils.isEmpty(question.ua)) {
                    ((ContentHolder) holder).tvInfo.setBackgroundResource(R.drawable.question_bg_topic_ok);
                } else {
                    ((ContentHolder) holder).tvInfo.setBackgroundResource(R.drawable.question_bg_topic_no);
                }
            }
            ViewGroup.LayoutParams layoutParams = ((ContentHolder) holder).tvInfo.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;

        }

    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER_TOP : isHeaderView(position - 1) ? TYPE_HEADER : TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Summary row, plus one header per section, plus the questions: for sizes 3 and 2 this is
        // 1 + 2 + 5 = 8.
        return getHeadersCount() + getContentCount() + 1;
    }

    class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvInfo;

        public ContentHolder(View itemView) {
            super(itemView);
            tvInfo = (TextView) itemView.findViewById(R.id.tvInfo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Uses the same arithmetic as onBindViewHolder, so the listener gets the section
                // index and then the question index within it.
                clickListener.onClick(itemView, getQSOfTxn(getAdapterPosition() - 1), getAdapterPosition() - 1 - mHeaderIndex.get(getQSOfTxn(getAdapterPosition() - 1)) - 1);
            }
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView tvClassName;

        public HeaderHolder(View itemView) {
            super(itemView);
            tvClassName = (TextView) itemView.findViewById(R.id.tvInfo_head);
        }
    }

    class HeaderTopHolder extends RecyclerView.ViewHolder {

        public TextView tv_question_all_count;
        public LinearLayout ll_dtk_bqd;

        public HeaderTopHolder(View itemView) {
            super(itemView);
            tv_question_all_count = (TextView) itemView.findViewById(R.id.tv_question_all_count);
            ll_dtk_bqd = (LinearLayout) itemView.findViewById(R.id.ll_dtk_bqd);
        }
    }


    /**
     * 根据position获取所属题型的索引
     */
    private int getQSOfTxn(int position) {
        int tempSize = 0;
        for (int i = 0; i < dtkBeans.size(); i++) {
            // Adds each section's question count plus one for its header; the first running total
            // that reaches the offset gives the section. Offset 5 exceeds 4 and falls within 7, so
            // the result is 1. An offset past the end gives 0.
            tempSize = tempSize + dtkBeans.get(i).qs.size() + 1;
            if (position <= tempSize) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取当前position所对应的real head
     */
    private int getHeadRealCount(int position) {
        int result = 0;
        Set<Map.Entry<Integer, Integer>> set = mHeaderIndex.entrySet();
        // A reverse scan from header offset to section key; if no entry matches, the result stays
        // 0.
        for (Map.Entry<Integer, Integer> entry : set) {

            if (entry.getValue().equals(position)) {
                result = entry.getKey();
                break;
            }
        }

        return result;
    }


    public interface OnItemClickListener {
        void onClick(View view, int index, int position);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;

    }


}
