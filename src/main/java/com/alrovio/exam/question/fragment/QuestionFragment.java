/*
 * Shows one exam question in a WebView that loads a bundled HTML page and hands the question to a
 * script on that page. onCreate reads the mode, the question bean, its index, its displayed number
 * and the total count from the fragment arguments; onViewCreated finds the WebView and progress
 * bar, which onActivityCreated then sets up. Once the page finishes loading, its showQuestion
 * function is called with those values, the bean serialized to JSON. When the page calls back
 * through the bridge, the returned question replaces the stored one and a sticky QuestionEvent is
 * posted on the default EventBus.
 */
package com.alrovio.exam.question.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.Logger;
import com.alrovio.exam.R;
import com.alrovio.exam.question.bean.QJPaper;
import com.alrovio.exam.question.bean.QuestionEvent;
import com.alrovio.exam.question.util.QuestionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试答题详情fragment
 */

public class QuestionFragment extends Fragment {

    private WebView webView;
    private int modelType;
    /**
     * Starts as the argument bean but is overwritten by each answer callback, so any later
     * showQuestion call sends the updated copy.
     */
    private QJPaper.PaperBean question;
    private int questionIndex;//题号
    private int questionNumber = 0;
    private int questinAllCount = 0;
    private ProgressBar webview_pb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those the creator put in the arguments; a missing int key reads as 0 and
        // a missing question as null.
        modelType = getArguments().getInt("modelType");
        question = (QJPaper.PaperBean) getArguments().getSerializable("question");
        questionIndex = getArguments().getInt("questionIndex");
        questionNumber = getArguments().getInt("questionNumber");
        questinAllCount = getArguments().getInt("questinAllCount");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_question_anwer_item_web, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        webView = (WebView) view.findViewById(R.id.webview__question_content);
        webview_pb = (ProgressBar) view.findViewById(R.id.webview_pb);
        // Matches the 0–100 range that WebChromeClient reports in onProgressChanged.
        webview_pb.setMax(100);
        //设置长按事件，可以让长按失效
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling never starts.
                return true;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed both for the showQuestion call and for the page to reach the bridge object.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置webView的MJavascriptInterface
        MJavascriptInterface mJavascriptInterface = new MJavascriptInterface(getActivity());
        // Registered before loadUrl because an added interface only becomes visible to pages
        // loaded after the call; the page reaches it as the global object named "function".
        webView.addJavascriptInterface(mJavascriptInterface, "function");
        //加载指定url的html
        webView.loadUrl(QuestionUtils.QUESTION_H5_URL);
        //设置WebChromeClient,主要实现加载进度条和alert弹框
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载进度变化
                webview_pb.setProgress(newProgress);
                // Only exactly 100 hides the bar, and nothing shows it again, so a later reload
                // shows no progress.
                if (newProgress == 100) {
                    //加载完成，自动隐藏进度条
                    webview_pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming at once and returning true means no dialog is shown and the page's
                // alert returns immediately.
                result.confirm();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Queues the script on the view's message queue so it runs after onPageFinished
                // has returned; it runs again each time a page finishes.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: modelType 0, questionIndex 2, questionNumber 3, questinAllCount
                        // 20 gives "javascript:showQuestion(0,{...},2,3,20)", where the JSON
                        // object text is a valid JavaScript literal.
                        String js = "javascript:showQuestion("+ modelType + "," + JSON.toJSONString(question) + "," + questionIndex + "," + questionNumber + "," + questinAllCount+")";
                        webView.loadUrl(js);
                    }
                });
            }
        });

    }

    /**
     * js监听类
     */
    private class MJavascriptInterface {
        private Context context;

        public MJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The annotation is what exposes this method to page scripts; WebView calls it on its own
         * JavaScript thread, not the main thread.
         */
        @JavascriptInterface
        public void answer(String str) {
            Logger.d("=======H5点击回调：" + str);
            // The page must send a JSON object with a "question" object and an integer
            // "questionIndex".
            JSONObject jsonObject = JSON.parseObject(str);
            question = jsonObject.getObject("question", QJPaper.PaperBean.class);
            // A sticky post keeps the last event, so a subscriber that registers afterwards still
            // receives it.
            EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_QUESTION_INDEX, question, jsonObject.getInteger("questionIndex")));
        }
    }

}
