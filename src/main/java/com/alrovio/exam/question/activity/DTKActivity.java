/*
 * Shows an answer sheet as a five-column grid of questions grouped under headers, built from a
 * list passed in the launching intent. Tapping a question posts a sticky EventBus event carrying
 * that question and closes the sheet. Depending on paperType, the top-right button submits or
 * saves. Before it asks for confirmation it checks the network and, for exams, a 30-minute
 * minimum. Confirming posts a sticky event chosen by pageFlag.
 */
package com.alrovio.exam.question.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.alrovio.exam.BaseActivity;
import com.alrovio.exam.R;
import com.alrovio.exam.question.adapter.DTKAdapter;
import com.alrovio.exam.question.bean.DTKBean;
import com.alrovio.exam.question.bean.Paper;
import com.alrovio.exam.question.bean.QuestionEvent;
import com.alrovio.exam.question.util.QuestionUtils;
import com.alrovio.exam.question.util.TimeUtils;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DTKActivity extends BaseActivity {

    @BindView(R.id.list)
    SwipeMenuRecyclerView list;
    DTKAdapter mWrapper;

    private List<DTKBean> dtkBean;
    Paper paper;
    int questionAllCount;
    int paperType;
    int pageFlag;

    /**
     * The list is cast to Serializable for putExtra, so it must be serializable at runtime;
     * onCreate reads it and paper back with getSerializableExtra.
     */
    public static void start(Context context, List<DTKBean> dtk, Paper paper, int questionAllCount, int paperType, int pageFlag) {
        Intent intent = new Intent(context, DTKActivity.class);
        intent.putExtra("dtk", (Serializable) dtk);
        intent.putExtra("paper", paper);
        intent.putExtra("questionAllCount", questionAllCount);
        intent.putExtra("paperType", paperType);
        intent.putExtra("pageFlag", pageFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so paperType and the other fields are already set
        // if the base class calls getContentView during that call. Missing ints default to 0,
        // which puts paperType in the same branch as an exam.
        dtkBean = (List<DTKBean>) getIntent().getSerializableExtra("dtk");
        paper = (Paper) getIntent().getSerializableExtra("paper");
        questionAllCount = getIntent().getIntExtra("questionAllCount", 0);
        paperType = getIntent().getIntExtra("paperType", 0);
        pageFlag = getIntent().getIntExtra("pageFlag", 0);
        super.onCreate(savedInstanceState);

        // Five spans per row; setSpanSize makes headers fill a row and gives each question cell
        // one span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        list.setLayoutManager(gridLayoutManager);
        mWrapper = new DTKAdapter(this, dtkBean, paperType);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return setSpanSize(position);
            }
        });
        mWrapper.setClickListener(new DTKAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int typePosition, int questionPosition) {
                // typePosition picks the group and questionPosition the question within that
                // group's qs list. A sticky post keeps the event for subscribers that register
                // after this activity finishes.
                EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_QUESTION_DTK_INDEX, dtkBean.get(typePosition).qs.get(questionPosition)));
                finish();
            }
        });
        list.setAdapter(mWrapper);
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        View childContent = View.inflate(this, R.layout.activity_question_dtk, null);
        setTitle("答题卡");
        setBtSaveUser(0);
        // paperType 0 and 2 label the button for submitting; any other value labels it for saving.
        if (paperType == 0) {
            bt_save_user.setText("交卷");
        }else if(paperType==2){
            bt_save_user.setText("交卷");
        }else {
            bt_save_user.setText("保存");
        }
        bt_save_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isNetwork(DTKActivity.this)) {
                    if (paperType == 0) {
                        // The time rule applies only when tsz is 1 and tqz is 0 or 1. hm is the
                        // time since the paper's start time, and below 1,800,000 (30 × 60 × 1000
                        // ms, 30 minutes) the submit is refused with a toast.
                        if (paper.meta.tsz == 1) {
                            long hm = TimeUtils.getTimeSpanByNow(paper.data.meta.detailVO.startTime, 1);
                            if (paper.meta.tqz == 0 || paper.meta.tqz == 1) {
                                if (hm < 1800000) {//30分钟
                                    ToastUtils.normal("开考30分钟内禁止交卷");
                                    return;
                                }
                            }
                        }
                        showMessage(DTKActivity.this, "确定结束考试并交卷？", 0);
                    }
                    else if(paperType==2){
                        showMessage(DTKActivity.this, "确定交卷吗？", 0);
                    }
                    else {
                        showMessage(DTKActivity.this, "确定保存并结束练习？", 0);
                    }

                } else {
                    // When offline, paperType 0 only shows an error toast. Other types still get a
                    // dialog; types other than 2 use type 1, which the exercise-submit event
                    // carries.
                    if (paperType == 0) {
                        ToastUtils.error(getString(R.string.no_network));
                    } else if(paperType==2){
                        showMessage(DTKActivity.this, "模拟考试功能尚处于测试阶段，您的答题痕迹暂不做保存？", 0);
                    } else {
                        showMessage(DTKActivity.this, "当前无网络连接，无法保存答题痕迹，是否结束练习？", 1);
                    }

                }

            }
        });
        return childContent;
    }

    /**
     * Example: a header followed by seven questions takes one full row, then a row of five cells
     * and a row of two.
     */
    private int setSpanSize(int position) {
        int spanSize = 5;
        switch (mWrapper.getItemViewType(position)) {
            case DTKAdapter.TYPE_HEADER:
                spanSize = 5;
                break;
            case DTKAdapter.TYPE_CONTENT:
                spanSize = 1;
                break;
            case DTKAdapter.TYPE_HEADER_TOP:
                spanSize = 5;
                break;
            default:
                spanSize = -1;
        }
        return spanSize;
    }

    /**
     * The negative button only closes the dialog. The positive button posts a sticky QuestionEvent
     * chosen by pageFlag and finishes; type is forwarded only for the exercise-submit flag. A
     * pageFlag matching none of the three leaves the activity open.
     */
    public void showMessage(Context context, String msg, final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert;
        builder.setTitle("提示")
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (pageFlag == QuestionUtils.FLAG_QUESTION_EXERCISE_HAND_SUBMIT_PAPER) {
                            EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_QUESTION_EXERCISE_HAND_SUBMIT_PAPER, type));
                            finish();
                        } else if (pageFlag == QuestionUtils.FLAG_QUESTION_HAND_SUBMIT_PAPER) {
                            EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_QUESTION_HAND_SUBMIT_PAPER));
                            finish();
                        } else if (pageFlag == QuestionUtils.FLAG_MOCK_EXAM_PAPER) {
                            EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_MOCK_EXAM_PAPER));
                            finish();
                        }
                    }
                });

        alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics service can track time spent on
        // this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
