/*
 * Shows a course exercise page in a WebView. onCreate reads the user id from preferences and four
 * ids from the launching intent, joins them into one query URL and passes it to LoadingWebView.
 * MWebViewClient keeps navigation inside this WebView and calls setLeftLoad as pages start, finish
 * or fail. MyChromeClient swaps the WebView for the rl_net_error panel when the page title matches
 * a not-found phrase. The title bar's left button and the hardware back key both step back through
 * WebView history before closing the activity, and onResume and onPause report the page to the
 * analytics agent.
 */
package com.alrovio.exam;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.utils.PerferencesUtil;

/**
 * 我要考试
 */
public class WYKSActivity extends BaseActivity {

    private WebView wview;
    private MWebViewClient client;
    /**
     * Starting URL, kept so clickLeftButton can tell whether the WebView is still on the first
     * page.
     */
    private String weburl;
    private RelativeLayout rl_net_error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wview = (WebView) findViewById(R.id.mwebview);
        rl_net_error = (RelativeLayout) findViewById(R.id.rl_net_error);
        // The activity handles the tap itself in onClick, which reloads the page.
        rl_net_error.setOnClickListener(this);
        setTitle("我要考试");
        String userid = PerferencesUtil.getinstance(this).getString("userid", "");
        // Each id is joined into the URL by string concatenation, so a missing key appears in the
        // query as the text null.
        String exerciseId = getIntent().getExtras().getString("exerciseId");
        String projectId = getIntent().getExtras().getString("projectId");
        String trainingId = getIntent().getExtras().getString("trainingId");
        String courseId = getIntent().getExtras().getString("courseId");
        // exerciseId is sent under the courseFileId parameter.
        weburl = "https://app.exam-portal.example/Exercise/CourseExercises?userId=" + userid + "&trainingId=" + trainingId + "&projectId=" + projectId + "&courseId=" + courseId + "&courseFileId=" + exerciseId;
        System.out.println("------------" + weburl);
        LoadingWebView(weburl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void LoadingWebView(String url) {
        //设置WebView属性，能够执行Javascript脚本
        wview.getSettings().setJavaScriptEnabled(true);
        wview.requestFocus();
        client = new MWebViewClient();
        MyChromeClient wvcc = new MyChromeClient();
        // 通过客户端的拦截方法加载初始地址
        client.shouldOverrideUrlLoading(wview, url);
        wview.setWebViewClient(client);
        // 设置setWebChromeClient对象
        wview.setWebChromeClient(wvcc);
    }

    @Override
    public void clickLeftButton() {
        try {
            // Closes the screen when there is nothing to step back through: no WebView or no
            // starting URL.
            if (wview == null || TextUtils.isEmpty(weburl)) {
                finish();
            } else if (!weburl.equals(wview.getUrl())) {
                if (wview.canGoBack())
                    wview.goBack();
                else
                    finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception while inspecting the WebView still closes the screen.
            finish();
        }
    }

    @Override
    public View getContentView() {
        View childContent = View.inflate(this, R.layout.home_webview, null);

        return childContent;
    }

    class MWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps each link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // setLeftLoad receives VISIBLE on each page start and GONE on finish or error, so the
            // two calls bracket every load.
            setLeftLoad(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setLeftLoad(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            setLeftLoad(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_net_error:
                // This only reloads; the error panel stays visible until the reloaded page's title
                // arrives in onReceivedTitle.
                wview.reload();
                break;
            default:
                break;
        }
    }

    class MyChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is the only error signal used here. Either phrase hides the WebView
            // and shows rl_net_error, and any other title restores the WebView.
            if (title.contains("找不到网页") || title.contains("找不到文件或目录")) {
                wview.setVisibility(View.GONE);
                rl_net_error.setVisibility(View.VISIBLE);
            } else {
                wview.setVisibility(View.VISIBLE);
                rl_net_error.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike clickLeftButton, this does not compare against weburl; it goes back whenever
        // history exists. Returning true keeps the press from reaching super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (wview.canGoBack()) {
                        wview.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the onPageEnd call in onPause so the analytics agent can pair
        // the start and end.
        MobclickAgent.onPageStart("我要考试"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我要考试"); // 保证 onPageEnd 在onPause
        MobclickAgent.onPause(this);
    }
}
