/*
 * Runs a practice exam whose questions are built by a web page rather than by Java code. The
 * WebView loads the question page; when it finishes, getPaper is called with the paper type and
 * the serialized paper. The page returns its result through a JavaScript alert, which onJsAlert
 * parses into QJPaper and hands to mHandler. mHandler stores the questions and counts and fills
 * the ViewPager with one QuestionFragment per question. Answer updates arrive as QuestionEvent
 * through EventBus and replace both the stored question and its fragment. save scores the answers,
 * asks for confirmation, and savePaper posts the score and opens the result screen.
 */
package com.alrovio.exam.question.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.R;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.question.adapter.PagerAdapter;
import com.alrovio.exam.question.bean.QJPaper;
import com.alrovio.exam.question.bean.QuestionEvent;
import com.alrovio.exam.question.bean.WantExam;
import com.alrovio.exam.question.fragment.QuestionFragment;
import com.alrovio.exam.question.util.QuestionUtils;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAnwerActivity extends AppCompatActivity {
    @BindView(R.id.tv_question_title)
    TextView tv_question_title;
    @BindView(R.id.webview__question)
    WebView webview__question;
    @BindView(R.id.view_pager_menu)
    ViewPager mViewPager;
    private WantExam paper;
    private String userid;
    private int paperType;
    private String trainingId;
    private String courseId;
    private String projectId;
    /**
     * One fragment per question, in question order; the list is both the pager's data and what
     * event updates replace by index.
     */
    private List<QuestionFragment> menuFragments = new ArrayList<>();
    private List<QJPaper.PaperBean> qjPaper;


    /**
     * Both counts come from the page's result; the fragments are built from questionCount, while
     * scoring and unanswered counts use questionAllCount.
     */
    int questionCount=0;
    int questionAllCount=0;

    @SuppressLint("HandlerLeak")
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QJPaper qjPaperStuff= (QJPaper) msg.obj;
            qjPaper=qjPaperStuff.paper;
            questionAllCount=qjPaperStuff.questionAllCount;
            questionCount=qjPaperStuff.questionCount;
            // The pager keeps two pages on each side of the current one alive, so nearby questions
            // are not rebuilt while swiping.
            mViewPager.addOnPageChangeListener(mPageChangeListener);
            mViewPager.setOffscreenPageLimit(2);

            menuFragments.clear();

            // Each question gets a 1-based questionIndex, while question() and questionNumber()
            // take the 0-based index i; for i = 0 the fragment shows index 1.
            for (int i=0;i<questionCount;i++){
                QuestionFragment anwerFragment = new QuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("modelType", paperType);
                bundle.putSerializable("question", QuestionUtils.question(i,qjPaper));
                bundle.putInt("questionIndex",i+1);
                bundle.putInt("questionNumber", QuestionUtils.questionNumber(i, qjPaper));
                bundle.putInt("questinAllCount",questionAllCount);
                anwerFragment.setArguments(bundle);
                menuFragments.add(anwerFragment);
            }

            PagerAdapter mPagerAdapter = new PagerAdapter(getSupportFragmentManager(),menuFragments);
            mViewPager.setAdapter(mPagerAdapter);
            // Setting the adapter does not report the first page as selected, so the listener is
            // called once by hand for position 0.
            mPageChangeListener.onPageSelected(0);

        }
    };

    /**
     *  页面监听者
     */
    private ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {


        @Override
        public void onPageSelected(int position) {
            Logger.d("=======当前试题位置："+position);
        }
    };

    public static void start(Context context, WantExam paper, String courseId, String projectId, String trainingId, int paperType) {
        Intent intent=new Intent(context,MyAnwerActivity.class);
        intent.putExtra("paper",paper);
        intent.putExtra("paperType",paperType);
        intent.putExtra("courseId",courseId);
        intent.putExtra("projectId",projectId);
        intent.putExtra("trainingId",trainingId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myanwer_pager_);
        ButterKnife.bind(this);
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (!registered){
            EventBus.getDefault().register(this);
        }
        userid= PerferencesUtil.getinstance(this).getString("userid","");
        initData();
    }

    private void initData(){
        paper= (WantExam) getIntent().getExtras().getSerializable("paper");
        paperType=getIntent().getExtras().getInt("paperType");
        trainingId=getIntent().getExtras().getString("trainingId");
        courseId=getIntent().getExtras().getString("courseId");
        projectId=getIntent().getExtras().getString("projectId");
        // JavaScript must run for getPaper and for the alert that carries its result back.
        webview__question.getSettings().setJavaScriptEnabled(true);
        webview__question.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview__question.loadUrl(QuestionUtils.QUESTION_H5_URL);
        webview__question.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert is confirmed and true is returned, so no dialog appears and the page
                // continues; the message text is the JSON of the paper.
                result.confirm();
                Logger.d("========初始化全局试卷:"+message);
                QJPaper qjPaper= JSON.parseObject(message,QJPaper.class);
                Message msg = Message.obtain();
                msg.obj = qjPaper;
                mHandler.sendMessage(msg);
                return true;
            }

        });
        webview__question.setWebViewClient(new WebViewClient(){
           @Override
           public void onPageFinished(WebView view, String url) {
               super.onPageFinished(view, url);
               webview__question.post(new Runnable() {
                   @Override
                   public void run() {
                       // getPaper's result is turned into JSON text and passed to alert, the only
                       // way this code gets a value back from the page. Posting the call moves it
                       // out of the onPageFinished callback.
                       String allPaperUrl="javascript:alert(JSON.stringify(getPaper("+paperType+","+ JSON.toJSONString(paper)+")))";
                       webview__question.loadUrl(allPaperUrl);
                   }
               });

           }
            });
        tv_question_title.setText("我要考试");
    }
    /**
     * 返回
     */
    @OnClick(R.id.iv_left)
    public void back(){
        this.finish();
    }

    /**
     * 保存试题
     */
    @OnClick(R.id.tv_question_save)
    public void save(){
        int dx=0;//对
        int cx=0;//错
        int yd=0;//已答
        int wd=0;//未答
        int fz=0;//分值
        // 试卷尚未由网页返回时不计分
        if (qjPaper==null) return;
        // A question counts as answered only if its user answer ua has non-space text; it is
        // correct only if ca equals ua exactly, by case-sensitive string comparison.
        for (QJPaper.PaperBean paperBean:qjPaper){
            if (!TextUtils.isEmpty(paperBean.ua)&&paperBean.ua.trim().length()>0){
               yd++;
               if (paperBean.ca.equals(paperBean.ua)){
                   dx++;
               }else {
                   cx++;
               }
            }
        }
        // Each correct answer is worth 100/questionAllCount; with 3 questions and 2 correct,
        // 33.333332 × 2 ≈ 66.67, cast down to 66. With all 3 correct the float product is about
        // 99.99999, which would cast to 99, so anything above 99 becomes 100. With a total of 0
        // and none correct the result is NaN, and fz becomes 0.
        float score= 100f/questionAllCount*dx;
        fz= (int) score;

        // Unanswered is the total minus the answered count, not a count of blank entries.
        wd=questionAllCount-yd;

        if (score>99){
            fz=100;
        }
        // The order is answered, unanswered, correct, wrong, score; savePaper sends index 4 and
        // the result screen gets the whole array.
        int[] scores=new int[]{yd,wd,dx,cx,fz};

        showMessage(this,"确定保存并结束",scores);
    }

    @Subscribe
    public void onEventMainThread(QuestionEvent event) {
        if (event != null) {
            switch (event.flag) {
                case QuestionUtils.FLAG_QUESTION_INDEX:
                    // questionIndex is 1-based, so index − 1 addresses both qjPaper and
                    // menuFragments. The updated question replaces the stored one and gets a new
                    // fragment with the same arguments that mHandler builds.
                    Logger.d("========开始的维护试卷:"+JSON.toJSONString(qjPaper.get(event.questionIndex-1)));
                    qjPaper.set(event.questionIndex - 1, event.paperBean);
                    Logger.d("========结束的维护试卷:"+JSON.toJSONString(qjPaper.get(event.questionIndex-1)));
                    QuestionFragment anwerFragment = new QuestionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("modelType", paperType);
                    bundle.putSerializable("question", QuestionUtils.question(event.questionIndex - 1, qjPaper));
                    bundle.putInt("questionIndex", event.questionIndex);
                    bundle.putInt("questionNumber", QuestionUtils.questionNumber(event.questionIndex - 1, qjPaper));
                    bundle.putInt("questinAllCount",questionAllCount);

                    anwerFragment.setArguments(bundle);
                    menuFragments.set(event.questionIndex - 1, anwerFragment);
                    break;

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration in onCreate is guarded the same way, so a second register on the instance
        // cannot throw and unregister happens only if registered.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (registered){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 显示提示框
     */
    public void showMessage(Context context, String msg, final int[]scores){
        AlertDialog.Builder builder =new AlertDialog.Builder(context);
        builder.setTitle("提示").setMessage(msg)
                .setCancelable(false).setNegativeButton("取消", (dialogInterface, i) -> {


                 }).setPositiveButton("确定", (dialogInterface, i) -> {

                // The score is saved only on confirm; the dialog cannot be dismissed, and "取消"
                // just closes it.
                savePaper(userid,courseId,projectId,trainingId,scores,true);

                });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * 提交试卷成绩
     */
    private void savePaper(String userid, String courseid, String projectId, String trainingid, final int[]scores, boolean isShow){
        // Posts user, course, project and training ids with only the final score (scores[4]).
        EntityRequest<JSONObject> request =new EntityRequest<>("https://api.example/api/WebApp/commitCoursePracticeScore", RequestMethod.POST,JSONObject.class);
        request.setCancelSign("");
        request.add("userId",userid);
        request.add("courseId",courseid);
        request.add("projectId",projectId);
        request.add("trainingId",trainingid);
        request.add("score",scores[4]);

        HttpListener<JSONObject> httpListener =new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    JSONObject jsonObject =result.getResult();

                    // getInteger returns an Integer that is unboxed here, so a missing "result" or
                    // a null body throws and ends in the catch's host-unknown toast.
                    int resultInt=jsonObject.getInteger("result");
                    String errorMsg=jsonObject.getString("errMsg");
                    if (resultInt==1){
                        // Only result 1 opens the result screen with all five counts; other values
                        // show the server's errMsg.
                        MyExamResultActivity.start(MyAnwerActivity.this,scores,1);
                    }else {
                        ToastUtils.error(errorMsg);
                    }
                }catch (Exception e){
                    ToastUtils.error(getString(R.string.host_unknown));
                }
            }

            @Override
            public void onFailed(int what) {
            }

            @Override
            public void onFinish(int what) {
            }
        };
        if (isShow){
            NoHttpUtils.getInstance().add(this,"正在提交试卷",true,0,request,httpListener);
        }else {
            NoHttpUtils.getInstance().add(0,request,httpListener);
        }
    }
}
