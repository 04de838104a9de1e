/*
 * Runs one timed exam screen: a WebView page turns the intent's Paper into a question list, and
 * the activity splits it into one QuestionFragment per index up to questionCount in a ViewPager.
 * The page and the activity talk through JavaScript alerts. Each call runs a page function and
 * alerts its JSON result, and whichever WebChromeClient was installed last parses that alert, so
 * initData, openDTK and submitExam each install their own client. Answer edits come back as
 * EventBus events that replace entries of qjPaper. After the paper loads, a one-second countdown
 * and a two-minute autosave timer work on recLen, which onStop and onRestart adjust for time spent
 * in the background; saves and submissions post the simplified answers and leave through backHome.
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
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.R;
import com.alrovio.exam.api.AppApplication;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.question.adapter.PagerAdapter;
import com.alrovio.exam.question.bean.DTKBean;
import com.alrovio.exam.question.bean.Paper;
import com.alrovio.exam.question.bean.PaperSubmitResult;
import com.alrovio.exam.question.bean.QJPaper;
import com.alrovio.exam.question.bean.QuestionEvent;
import com.alrovio.exam.question.fragment.QuestionFragment;
import com.alrovio.exam.question.util.FormatUtils;
import com.alrovio.exam.question.util.QuestionUtils;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnwerActivity extends AppCompatActivity {
    @BindView(R.id.view_pager_menu)
    ViewPager mViewPager;

    @BindView(R.id.tv_question_time)
    TextView tv_question_time;
    @BindView(R.id.tv_question_name)
    TextView tv_question_name;
    @BindView(R.id.tv_question_title)
    TextView tv_question_title;

    @BindView(R.id.webview__question)
    WebView webview__question;

    /**
     * Fragments in page order; index i holds the question whose 1-based questionIndex is i + 1.
     * The adapter is built over this list, and FLAG_QUESTION_INDEX events replace single entries
     * in it.
     */
    private List<QuestionFragment> menuFragments = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private String userid;
    private int paperType;
    private String trainingid;
    private String studentName;
    private String token;
    private int examId;
    private Paper paper;
    /**
     * Working copy of the paper returned by the page. It is null until mHandler runs, is then
     * updated in place by answer events, and is sent back to the page for the answer card and for
     * submission.
     */
    private List<QJPaper.PaperBean> qjPaper;
    /**
     * questionCount is how many pages are built; questionAllCount is passed to each fragment and
     * to the answer card. Both come from the page's reply.
     */
    int questionCount = 0;
    int questionAllCount = 0;
    /**
     * The list screen that started the exam. It defaults to 0 when the extra is absent, and
     * backHome uses it to choose the sticky event it posts.
     */
    private int pageFlag = 0;

    /**
     * Packs the arguments into extras under the same keys initData reads back. initData reads
     * paper with getSerializable and casts it to Paper.
     */
    public static void start(Context context, Paper paper, String studentName, int paperType, String token, int examId, String trainingid , int pageFlag){
        Intent starter = new Intent(context, AnwerActivity.class);
        starter.putExtra("paper", paper);
        starter.putExtra("paperType", paperType);
        starter.putExtra("studentName", studentName);
        starter.putExtra("token", token);
        starter.putExtra("examId", examId);
        starter.putExtra("trainingid", trainingid);
        starter.putExtra("pageFlag",pageFlag);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_pager_);
        ButterKnife.bind(this);
        // The check keeps this instance from being registered twice; onDestroy unregisters with
        // the same guard.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Empty when no user id is stored. It is sent as uid with every save and submit.
        userid = PerferencesUtil.getinstance(this).getString("userid", "");
        initData();
    }

    private void initData(){
        paper = (Paper) getIntent().getExtras().getSerializable("paper");
        paperType = getIntent().getExtras().getInt("paperType");
        studentName = getIntent().getExtras().getString("studentName");
        token = getIntent().getExtras().getString("token");
        trainingid = getIntent().getExtras().getString("trainingid");
        pageFlag = getIntent().getExtras().getInt("pageFlag",0);
        examId = getIntent().getExtras().getInt("examId");
        // The countdown starts from the paper's trt value and loses one unit per second in
        // startDownTimer.
        recLen=paper.data.trt;
        // JavaScript has to be enabled because every exchange with the page runs through
        // javascript: URLs and alerts.
        webview__question.getSettings().setJavaScriptEnabled(true);
        webview__question.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview__question.loadUrl(QuestionUtils.QUESTION_H5_URL);
        // First alert handler: the page's first alert is read as the converted paper and handed to
        // mHandler, which builds the views.
        webview__question.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // confirm() closes the JavaScript alert so the page's script can go on; returning
                // true tells the WebView the alert was handled and no dialog is shown.
                result.confirm();
                Logger.d("========初始化全局试卷:" + message);
                QJPaper qjPaper = JSON.parseObject(message, QJPaper.class);
                Message msg = Message.obtain();
                msg.obj = qjPaper;
                mHandler.sendMessage(msg);
                return true;
            }
        });
        webview__question.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webview__question.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs once the page has loaded, so getPaper exists. It is called with 1
                        // and the intent's paper as JSON, and the stringified result comes back
                        // through onJsAlert above.
                        String call = "javascript:alert(JSON.stringify(getPaper(" + 1 + "," + JSON.toJSONString(paper) + ")))";
                        webview__question.loadUrl(call);
                    }
                });
            }
        });
        tv_question_name.setText(studentName);
        tv_question_title.setText(paper.data.meta.exam.examName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // The back key never leaves the exam. Leaving goes through back() and its confirmation
        // dialog, or through submission.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ToastUtils.normal("请到答题卡页面，确认无误后，再进行交卷！");
            handled = true;
        }else{
            handled = super.onKeyDown(keyCode,event);
        }
        return handled;
    }

    @OnClick(R.id.tv_question_back)
    public void back(){
        showBackMessage(this,"您还没有完成考试，确定返回考试列表？");
    }

    @OnClick(R.id.tv_question_paper)
    public void openDTK() {
        // qjPaper is null until mHandler has processed the initial paper. Until then the tap does
        // nothing, so the initial paper's alert is not taken for an answer card.
        if (qjPaper == null) return;
        // The getAnswers call is posted to the WebView's queue, so the client set just below is
        // already installed when the page replies.
        webview__question.post(new Runnable() {
            @Override
            public void run() {
                String call = "javascript:alert(JSON.stringify(getAnswers(" + JSON.toJSONString(qjPaper) + ")))";
                webview__question.loadUrl(call);
            }
        });
        // Replaces the alert client, so later alerts are read as answer-card data until submitExam
        // installs its own client.
        webview__question.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                Logger.d("========答题卡记录:" + message);
                List<DTKBean> dtkBeans = JSON.parseArray(message, DTKBean.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the answer card with the parsed entries, the intent's Paper and
                        // the total count. It passes FLAG_QUESTION_HAND_SUBMIT_PAPER, the flag
                        // onEventMainThread treats as a manual submit.
                        DTKActivity.start(AnwerActivity.this, dtkBeans, paper, questionAllCount, 0,QuestionUtils.FLAG_QUESTION_HAND_SUBMIT_PAPER);
                    }
                });
                return true;
            }
        });
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QJPaper paper = (QJPaper) msg.obj;
            // The QJPaper's own paper list becomes the qjPaper field; the local variable name
            // shadows the Paper field.
            qjPaper = paper.paper;
            questionAllCount = paper.questionAllCount;
            questionCount = paper.questionCount;
            // Each message adds the listener again. setOffscreenPageLimit(2) keeps two pages on
            // each side of the current one alive.
            mViewPager.addOnPageChangeListener(mPageChangeListener);
            mViewPager.setOffscreenPageLimit(2);
            // Clearing first means a repeated message rebuilds the pages instead of appending to
            // them.
            menuFragments.clear();
            for (int i = 0; i < questionCount; i++) {
                QuestionFragment newInstance = new QuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("modelType", paperType);
                bundle.putSerializable("question", QuestionUtils.question(i, qjPaper));
                // Pages count from 0, but fragments get a 1-based questionIndex. Events carry that
                // 1-based value back, which is why onEventMainThread subtracts 1.
                bundle.putInt("questionIndex", i + 1);
                bundle.putInt("questionNumber", QuestionUtils.questionNumber(i,qjPaper));
                bundle.putInt("questinAllCount", questionAllCount);
                newInstance.setArguments(bundle);
                menuFragments.add(newInstance);
            }
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), menuFragments);
            mViewPager.setAdapter(pagerAdapter);
            // setAdapter does not report the first page to the listener, so page 0 is reported by
            // hand.
            mPageChangeListener.onPageSelected(0);

            //启动自动交卷定时任务
            startTimer();
        }
    };

    private ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            Logger.d("=======当前试题位置：" + position);
        }
    };

    @Subscribe
    public void onEventMainThread(QuestionEvent event) {
        if (null == event)
            return;

        // 更新试题
        switch (event.flag) {
            case QuestionUtils.FLAG_QUESTION_INDEX:
                Logger.d("========开始的维护试卷:" + JSON.toJSONString(qjPaper.get(event.questionIndex - 1)));
                // Example: an event with questionIndex 3 replaces qjPaper[2] with the edited bean.
                // qjPaper has to be filled by mHandler before these events arrive.
                qjPaper.set(event.questionIndex - 1, event.paperBean);
                Logger.d("========结束的维护试卷:" + JSON.toJSONString(qjPaper.get(event.questionIndex - 1)));
                QuestionFragment newInstance = new QuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("modelType", paperType);
                bundle.putSerializable("question", QuestionUtils.question(event.questionIndex - 1, qjPaper));
                bundle.putInt("questionIndex", event.questionIndex);
                bundle.putInt("questionNumber", QuestionUtils.questionNumber(event.questionIndex - 1,qjPaper));
                bundle.putInt("questinAllCount", questionAllCount);
                newInstance.setArguments(bundle);
                // Slot questionIndex - 1 of menuFragments gets a new fragment built from the
                // updated entry, so the list holds the saved answer.
                menuFragments.set(event.questionIndex - 1, newInstance);
            break;

            // 答题卡界面，选择试题
            case QuestionUtils.FLAG_QUESTION_DTK_INDEX:
                Logger.d("========答题卡跳转的试题:" + JSON.toJSONString(event.qsBean));
                // qsBean.questionIndex goes straight to setCurrentItem, which counts pages from 0.
                mViewPager.setCurrentItem(event.qsBean.questionIndex);
                break;

            //答题卡手动交卷
            case QuestionUtils.FLAG_QUESTION_HAND_SUBMIT_PAPER:
                Logger.d("========手动交卷:");
                // Manual submission: submitExam(false,false) ends in getExamPaper, which shows a
                // progress dialog and then a result dialog.
                submitExam(false,false);

                break;
        }
    }

    private Timer autoTimer;
    /**
     * Autosave task: it runs on the Timer's background thread and posts its work to mHandler. Once
     * recLen has reached zero it submits and leaves instead of saving.
     */
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            mHandler.post(() -> {
                if(recLen <=0){
                    ToastUtils.normal("交卷时间已到，系统自动交卷");
                    submitExam(true,false);
                    backHome();
                }else{
                    submitExam(true,true);
                }

            });
        }
    };

    private void startTimer(){
        autoTimer = new Timer();
        // The first run is delayed by a whole number of seconds from 0 to 99. Math.random()*100 is
        // cast to int before the multiply, so 0.537 gives 53 and a 53000 ms delay.
        int time = (int) (Math.random() * 100)*1000;
        Logger.d("=====延迟" + time);
        // After that first delay it repeats every 120000 ms (two minutes); startDownTimer starts
        // the one-second countdown alongside it.
        autoTimer.schedule(mTimerTask,time, 60 * 2 * 1000);
        startDownTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both Timers and both tasks so they stop firing once the screen is destroyed.
        stopTimer();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The clock value is cast to int the same way as endTime in onStop, and only the
        // difference of the two is used.
        startTime = (int) System.currentTimeMillis();
        // 后台停留的秒数（负值）
        int offset = (endTime - startTime) / 1000;
        // Example: 600 seconds left at onStop and 45 seconds in the background give an offset of
        // -45 and a recLen of 555.
        recLen = syTime + offset;
        startDownTimer();
        Logger.d("=========后台重新进入考试");
        if(recLen <= 0) {
            ToastUtils.normal("您已经错过交卷时间，考试时间已过，无法交卷");
            backHome();
        }
    }

    /**
     * Unlike stopDownTimer, this also cancels the autosave timer and task. It is called from
     * onDestroy and when the countdown reaches zero.
     */
    private void stopTimer(){
        if(autoTimer!=null){
            autoTimer.cancel();
            autoTimer = null;
        }
        if(mTimerTask!=null){
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if(countdownTimerTask!=null){
            countdownTimerTask.cancel();
            countdownTimerTask = null;
        }
        if(countdownTimer!=null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void startDownTimer(){
        // A countdown already running is left as it is: onRestart starts it when the app returns
        // before the initial paper, and startTimer then comes here again.
        if(countdownTimerTask != null) return;
        // Reuses a Timer left by an earlier call. stopDownTimer nulls it, so after onStop a new
        // Timer is created.
        if(countdownTimer == null) countdownTimer = new Timer();
        Logger.d("========" + FormatUtils.getInstance().stringForTime(recLen));
        if(countdownTimerTask == null){
            countdownTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // recLen is decremented on the main thread, the same thread where
                            // onStop, onRestart and the autosave check read or set it.
                            recLen--;
                            if(recLen <= 0){
                                // stopTimer also cancels the autosave timer before the paper is
                                // submitted with the automatic flag and no autosave.
                                stopTimer();
                                ToastUtils.normal("交卷时间已到，系统自动交卷");
                                tv_question_time.setText("");
                                submitExam(true,false);
                            }else{
                                Logger.d("========" + FormatUtils.getInstance().stringForTime(recLen));
                                tv_question_time.setText(FormatUtils.getInstance().stringForTime(recLen));
                            }
                        }
                    });
                }
            };
        }
        // Scheduling a task that is already scheduled throws IllegalStateException; the check at
        // the top leaves only a new task to reach this line.
        if(countdownTimer != null && countdownTimerTask != null)
            countdownTimer.schedule(countdownTimerTask,0, 1000);
    }
    /**
     * Cancels only the countdown, so the autosave timer keeps running while the app is in the
     * background; onStop calls it.
     */
    private void stopDownTimer(){
        if(countdownTimer!=null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if(countdownTimerTask!=null){
            countdownTimerTask.cancel();
            countdownTimerTask = null;
        }
    }
    private Handler handler = new Handler();
    private Timer countdownTimer;
    private TimerTask countdownTimerTask;
    /**
     * Seconds left in the exam. It is set from the paper, decremented by the countdown, and
     * recomputed in onRestart.
     */
    int recLen = 0;
    /**
     * endTime and startTime are int-cast clock readings taken in onStop and onRestart; syTime is
     * recLen saved in onStop.
     */
    private int endTime = 0;
    private int startTime = 0;
    private int syTime = 0;
    /**
     * Posts the answers to the save endpoint, with the user id and the JSON payload as form fields
     * and the token in the jwttoken header.
     */
    private void autoSavePaper(String userId,String userData,String token,boolean isShowDif){
        EntityRequest<PaperSubmitResult> entityRequest = new EntityRequest<>(
                "https://api.testhost.example/examapi/exams/paper/user/" + userId +
                        "/save", RequestMethod.POST, PaperSubmitResult.class);
        entityRequest.setCancelSign("");
        entityRequest.add("uid", userId);
        entityRequest.add("jsonData", userData);
        entityRequest.addHeader("jwttoken",token);
        HttpListener<PaperSubmitResult> httpListener = new HttpListener<PaperSubmitResult>() {
            @Override
            public void onSucceed(int what, Result<PaperSubmitResult> result) {
                try {
                    PaperSubmitResult paperSubmitResult = result.getResult();
                    int ec = paperSubmitResult.data.ec;
                    // ec 2, 3 or 401 ends the exam with the server's message. Any other code keeps
                    // the exam going, and a result that cannot be read is ignored by the catch.
                    if(ec == 2 || ec == 3 || ec == 401){
                        ToastUtils.normal(paperSubmitResult.data.mg);
                        backHome();
                    }
                }catch (Exception e){
                }
            }
            @Override
            public void onFailed(int what) {

            }
            @Override
            public void onFinish(int what) {

            }
        };
        // isShowDif picks the NoHttpUtils overload that shows a progress text. submitExam always
        // passes false here, so saves run without a dialog.
        if(isShowDif){
            NoHttpUtils.getInstance().add(this,"正在提交试卷",true,0, entityRequest,httpListener);
        }else{
            NoHttpUtils.getInstance().add(0, entityRequest,httpListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopDownTimer();
        syTime = recLen;
        endTime = (int) System.currentTimeMillis();
        Logger.d("=======考试进入后台" + syTime);
    }

    /**
     * 从网页取出精简后的答卷，再自动保存或交卷
     */
    final void submitExam(boolean isAutoOrHandSubmit,boolean isAutoSavePaper) {
        // Same alert handshake as openDTK: the post lets the client installed below be in place
        // before simplifyPaper replies.
        webview__question.post(new Runnable() {
            @Override
            public void run() {
                String call = "javascript:alert(JSON.stringify(simplifyPaper(" + JSON.toJSONString(qjPaper) + ")))";
                webview__question.loadUrl(call);
            }
        });
        webview__question.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Map map = new HashMap();
                        map.put("uid", userid);
                        map.put("tid", examId);
                        map.put("trainingid",trainingid);
                        // The page's reply is parsed as a JSON array and sent as txs, together
                        // with uid, tid (examId) and trainingid.
                        map.put("txs", JSON.parseArray(message));
                        // Flag pairs: (true,true) autosaves quietly from the timer; (true,false)
                        // submits quietly when time runs out; (false,false) is the manual submit
                        // with a progress dialog.
                        if(isAutoSavePaper){
                            autoSavePaper(userid,JSON.toJSONString(map),token,false);
                        }else {
                            if(isAutoOrHandSubmit) getExamPaper(userid, JSON.toJSONString(map), token, false,isAutoOrHandSubmit);
                            else getExamPaper(userid, JSON.toJSONString(map), token, true,isAutoOrHandSubmit);
                        }
                    }
                });
                return true;
            }
        });
    }

    /**
     * 交卷
     *
     * @param isShowDif true：手动交卷  false：自动交卷
     */
    private void getExamPaper(String userId, String postData, String token, boolean isShowDif,boolean isAutoSubmit) {
        // Same form fields and header as autoSavePaper, but against the submit endpoint.
        EntityRequest<PaperSubmitResult> entityRequest = new EntityRequest<>("https://api.testhost.example/examapi/exams/paper/user/" + userId + "/submit", RequestMethod.POST, PaperSubmitResult.class);
        entityRequest.setCancelSign("");
        entityRequest.add("uid",userId);
        entityRequest.add("jsonData",postData);
        entityRequest.addHeader("jwttoken",token);
        HttpListener<PaperSubmitResult> httpListener = new HttpListener<PaperSubmitResult>() {
            @Override
            public void onSucceed(int what, Result<PaperSubmitResult> result) {
                try {
                    PaperSubmitResult paperSubmitResult = result.getResult();
                    int ec = paperSubmitResult.data.ec;
                    // ec 1 and any code other than 3 or 401 are handled the same way: an automatic
                    // submit shows a toast and exits, a manual one shows a blocking dialog. 3 and
                    // 401 always exit with a toast.
                    if (ec == 1) {
                        if(isAutoSubmit){
                            ToastUtils.normal(paperSubmitResult.data.mg);
                            backHome();
                        }else{
                            showMessage(AnwerActivity.this, paperSubmitResult.data.mg);
                        }
                    }else if(ec == 3 || ec == 401){
                        ToastUtils.normal(paperSubmitResult.data.mg);
                        backHome();
                    } else {
                        if(isAutoSubmit){
                            ToastUtils.normal(paperSubmitResult.data.mg);
                            backHome();
                        }else{
                            showMessage(AnwerActivity.this, paperSubmitResult.data.mg);
                        }
                    }
                } catch (Exception e) {
                    // A result that cannot be read exits after an automatic submit. After a manual
                    // submit the user stays on the exam with an error toast and can submit again.
                    if(isAutoSubmit){
                        backHome();
                    }else{
                        ToastUtils.error(getString(R.string.host_unknown));
                    }
                }
            }

            @Override
            public void onFailed(int what) {
                // A failed request exits only after an automatic submit; after a manual submit the
                // user stays on the exam.
                if(isAutoSubmit){
                    backHome();
                }
            }

            @Override
            public void onFinish(int what) {

            }
        };
        if(isShowDif){
            NoHttpUtils.getInstance().add(this,"正在提交试卷",true,0, entityRequest,httpListener);
        }else{
            NoHttpUtils.getInstance().add(0, entityRequest,httpListener);
        }
    }

    public void showMessage(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside taps cannot dismiss the dialog; its only button calls backHome.
        builder.setTitle("提示").setMessage(message).setCancelable(false).setNegativeButton("确定", (dialog, id) -> {
            backHome();
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.show();
    }

    public void showBackMessage(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Confirming leaves through backHome without submitting; cancelling just closes the
        // dialog.
        builder.setTitle("提示").setMessage(message).setCancelable(false).setPositiveButton("确定", (dialog, id) -> {
            backHome();
        }).setNegativeButton("取消", (dialog, id) -> {});
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * 返回主页
     */
    final void backHome() {
        // The event is posted sticky, so the list screen gets it even if it subscribes after this
        // screen finishes. Other pageFlag values post nothing.
        if(pageFlag == QuestionUtils.FLAG_TRAIN_LIST){
            EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_TRAIN_LIST));
        }else if(pageFlag == QuestionUtils.FLAG_MYEXAM_LIST){
            EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_MYEXAM_LIST));
        }
        // Finishes the answer card and exam info screens if findActivity returns them, then this
        // one, so the user returns past the whole exam flow.
        DTKActivity dtkActivity = (DTKActivity) AppApplication.findActivity(DTKActivity.class);
        if(dtkActivity != null){
            dtkActivity.finish();
        }
        ExamInfoActivity examInfoActivity = (ExamInfoActivity) AppApplication.findActivity(ExamInfoActivity.class);
        if(examInfoActivity != null){
            examInfoActivity.finish();
        }
        finish();
    }
}
