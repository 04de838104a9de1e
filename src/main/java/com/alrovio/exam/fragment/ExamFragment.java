/*
 * Shows the online exam page in a WebView and mirrors its navigation state in the host screen's
 * title bar. The page URL is built once from the stored userid, and LoadingWebView starts loading
 * it. MWebViewClient swaps the loading and reload indicators as pages start, finish or fail. On
 * each received title, MyChromeClient shows the back button only when the WebView has history, and
 * shows the no-network layout on error titles or lost connection. clickLeftButton and cancleSelect
 * step back through history and restore the default bar once history runs out.
 */
package com.alrovio.exam.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.Logger;
import com.alrovio.exam.R;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.Util;

/**
 * 在线考试
 */
public class ExamFragment extends BaseFragment {
    private WebView wview;
    private Context mContext;
    private MWebViewClient client;
    private RelativeLayout rl_no_network;
    private String weburl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * The title-bar right button reloads the current page, the same action as tapping the
     * no-network layout.
     */
    @Override
    public void clickRightButton() {
        if (wview != null) {
            wview.reload();
        }

    }

    /**
     * Goes back one page. If that empties the history, or there was none, the notification
     * background is shown again and the back button hidden, the same state MyChromeClient sets for
     * a page with no history.
     */
    @Override
    public void clickLeftButton() {
        try {
            if (wview != null && !TextUtils.isEmpty(weburl)) {
                if (wview.canGoBack()) {
                    wview.goBack();
                    if (!wview.canGoBack()) {
                        getActivity().findViewById(R.id.notification_background).setVisibility(View.VISIBLE);
                        setLeftBack(View.GONE);
                    }
                } else {
                    getActivity().findViewById(R.id.notification_background).setVisibility(View.VISIBLE);
                    setLeftBack(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View getContentView() {
        setRightButton(View.GONE);
        View childContent = View.inflate(mContext, R.layout.design_navigation_item_header, null);
        wview = (WebView) childContent.findViewById(R.id.loading_pb);
        rl_no_network = (RelativeLayout) childContent.findViewById(R.id.right_side);
        // The fragment handles taps on the no-network layout; onClick reloads the page.
        rl_no_network.setOnClickListener(this);
        setTitle("在线考试");
        String userid = PerferencesUtil.getinstance(getActivity()).getString("userid", "");
        weburl = "https://app.exam-platform.example/MyTest/Index?userId=" + userid + "&from=1";
        LoadingWebView(weburl);
        return childContent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void LoadingWebView(String url) {
        wview.getSettings().setJavaScriptEnabled(true);
        wview.requestFocus();
        client = new MWebViewClient();
        MyChromeClient wvcc = new MyChromeClient();
        // Calling the client's override directly is what performs the first loadUrl, before the
        // client is attached. Later link taps also pass through it, so navigation stays inside
        // this WebView.
        client.shouldOverrideUrlLoading(wview, url);
        wview.setWebViewClient(client);
        wview.setWebChromeClient(wvcc);
    }

    /**
     * Same back step as clickLeftButton, but it reports the outcome. It returns true only when the
     * WebView had no history to go back to. It returns false after a successful step back, when
     * there is no view or URL, or when an exception is caught.
     */
    public boolean cancleSelect() {
        try {
            if (wview != null && !TextUtils.isEmpty(weburl)) {
                if (wview.canGoBack()) {
                    wview.goBack();
                    if (!wview.canGoBack()) {
                        getActivity().findViewById(R.id.notification_background).setVisibility(View.VISIBLE);
                        setLeftBack(View.GONE);
                    }
                } else {
                    getActivity().findViewById(R.id.notification_background).setVisibility(View.VISIBLE);
                    setLeftBack(View.GONE);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的考试");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.right_side:
                wview.reload();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的考试");
    }

    class MWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageStarted and onPageFinished swap the loading indicator and the reload button,
            // so one of the two shows at a time; an error also ends with the reload button shown.
            setReLoad(View.VISIBLE);
            setLeftLoad(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setLeftLoad(View.VISIBLE);
            setReLoad(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            setLeftLoad(View.GONE);
            setReLoad(View.VISIBLE);
        }
    }

    class MyChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            try {
                Logger.d("=======" + title);
                if (wview != null && !TextUtils.isEmpty(weburl)) {
                    if (wview.canGoBack()) {
                        getActivity().findViewById(R.id.notification_background).setVisibility(View.GONE);
                        setLeftBack(View.VISIBLE);
                    } else {
                        getActivity().findViewById(R.id.notification_background).setVisibility(View.VISIBLE);
                        setLeftBack(View.GONE);
                    }
                }

                if (Util.isNetwork(getActivity())) {
                    // Matches error-page titles meaning "page cannot be opened", "page not found"
                    // and "file or directory not found"; any other title while online brings the
                    // WebView back.
                    if (title.contains("网页无法打开") || title.contains("找不到网页")
                            || title.contains("找不到文件或目录")) {
                        wview.setVisibility(View.GONE);
                        rl_no_network.setVisibility(View.VISIBLE);
                    } else {
                        wview.setVisibility(View.VISIBLE);
                        rl_no_network.setVisibility(View.GONE);
                    }
                } else {
                    // Offline, the no-network layout replaces the WebView whatever the title is.
                    wview.setVisibility(View.GONE);
                    rl_no_network.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
            }
        }
    }
}
