/*
 * Shows an exam's notice (rendered instructions, duration, exam name and the stored user name) and
 * starts the exam when the start area is clicked. Extras packed by start are read in onCreate, the
 * views are filled by init, and the click runs a network check and then getExamPaper. getExamPaper
 * fetches the user's paper for the exam id with the JWT header. A paper that has questions opens
 * AnwerActivity with the token, exam id, training id and page flag; every other outcome ends in a
 * toast.
 */
package com.alrovio.exam.question.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.BaseActivity;
import com.alrovio.exam.R;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.question.bean.ExamInfo;
import com.alrovio.exam.question.bean.Paper;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;

/**
 * 试卷公告详情页面
 */
public class ExamInfoActivity extends BaseActivity {

    private String username;
    private String userId;
    private String token;
    private String trainingid;
    @BindView(R.id.tv_question_exam_kqxz)
    TextView tv_question_exam_kqxz;
    @BindView(R.id.tv_question_exam_name)
    TextView tv_question_exam_name;
    @BindView(R.id.tv_question_exam_time)
    TextView tv_question_eaxm_time;
    @BindView(R.id.tv_question_exam_username)
    TextView tv_question_exam_username;
    private ExamInfo.DataBean examInfo;
    @BindView(R.id.rl_question_exam_start)
    RelativeLayout rl_question_exam_start;
    private int pageFlag;

    /**
     * Entry point that packs the four values onCreate reads back by the same keys; examInfo must
     * be Serializable, and launching the screen any other way leaves getExtras() null, so onCreate
     * would throw.
     */
    public static void start(Context context,ExamInfo.DataBean examInfo,String token,String trainingid,int pageFlag){
        Intent intent =new Intent(context,ExamInfoActivity.class);
        intent.putExtra("examInfo",examInfo);
        intent.putExtra("trainingid",trainingid);
        intent.putExtra("token",token);
        intent.putExtra("pageFlag",pageFlag);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set for any setup
        // the base class runs.
        examInfo= (ExamInfo.DataBean) getIntent().getExtras().getSerializable("examInfo");
        token=getIntent().getExtras().getString("token");
        trainingid=getIntent().getExtras().getString("trainingid");
        pageFlag=getIntent().getExtras().getInt("pageFlag");
        super.onCreate(savedInstanceState);
        // User id and name come from preferences with "" as the default, so a missing login yields
        // an empty path segment and an empty name.
        userId = perferencesUtil.getString("userid","");
        username = perferencesUtil.getString("username","");
        // init writes to the bound TextViews, so it runs only after super.onCreate.
        init();
    }

    private void init(){
        // The instructions are HTML markup, so they are rendered through Html.fromHtml rather than
        // shown as raw text.
        tv_question_exam_kqxz.setText(Html.fromHtml(examInfo.instructions));
        tv_question_eaxm_time.setText("考试时长："+examInfo.duration+"分钟");
        tv_question_exam_name.setText("考试名称："+examInfo.examName);
        tv_question_exam_username.setText("考试姓名："+username);
    }

    @Override
    public void clickLeftButton() {
        this.onBackPressed();
    }

    @Override
    public View getContentView() {
        View childContent=View.inflate(this, R.layout.activity_question_exam_info,null);
        setTitle("考试公告");
        return childContent;
    }

    /**
     * 开始考试
     */
    @OnClick(R.id.rl_question_exam_start)
    public void examStart(){
        // Without a network the request is never queued; only a warning toast is shown.
        if (Util.isNetwork(this)){
            getExamPaper(userId,examInfo.examId,token,true);
        }else {
            ToastUtils.warning(getString(R.string.no_network));
        }
    }

    /**
     * 获取试卷信息
     */
    private void getExamPaper(String userid, final int examId, final String token, boolean isShow){
        // The user id is part of the path and the exam id goes as the "tid" parameter; the token
        // goes in the "jwttoken" header.
        EntityRequest<Paper> request =new EntityRequest<>("https://examapi.example/examapi/exams/paper/user/" + userid, RequestMethod.GET,Paper.class);
        request.setCancelSign("");
        request.add("tid",examId);
        request.addHeader("jwttoken",token);
        HttpListener<Paper> httpListener =new HttpListener<Paper>() {
            @Override
            public void onSucceed(int what, Result<Paper> result) {
                try {
                    Paper paper =result.getResult();
                    // Only status 1 with a non-empty question list "ts" opens the answer screen,
                    // in mode 1. Status 1 with an empty list shows the server message "mg" if it
                    // has one; a null paper, another status or null data gives the generic error.
                    if (paper!=null&&paper.status==1){
                        if (paper.data!=null){
                            if (paper.data.ts!=null&&paper.data.ts.size()>0){
                                AnwerActivity.start(ExamInfoActivity.this,paper,username, 1, token,examId,trainingid,pageFlag);
                            }else {
                                if (!TextUtils.isEmpty(paper.data.mg)){
                                    ToastUtils.normal(paper.data.mg);
                                }else {
                                    ToastUtils.error("获取试卷信息失败，请联系管理员");
                                }
                            }
                        }else {
                            ToastUtils.error("获取试卷信息失败，请联系管理员");
                        }
                    }else {
                        ToastUtils.error("获取试卷信息失败，请联系管理员");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // An exception while reading the result, such as a null field, ends in the
                    // same generic error as a bad status.
                    ToastUtils.error("获取试卷信息失败，请联系管理员");
                }
            }

            @Override
            public void onFailed(int what) {
                ToastUtils.error(getString(R.string.host_unknown));
            }

            @Override
            public void onFinish(int what) {
                // Runs after both success and failure, so the loading indicator is always cleared.
                ExamInfoActivity.this.endLoading();

            }
        };
        if (isShow){
            // With isShow a progress message is shown while the request runs; examStart always
            // passes true.
            NoHttpUtils.getInstance().add(this,"正在获取试卷信息...",true,0,request,httpListener);
        }else {
            NoHttpUtils.getInstance().add(0,request,httpListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent records the time spent on this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
