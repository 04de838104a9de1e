/*
 * Validates registration and profile forms held in RegistBean and CheckInfoBean. Each check chain
 * stops at its first failing branch and shows one warning for that field. Results come back as a
 * return value, except for the ID-number check. That check runs a JavaScript function from a
 * bundled asset page inside a WebView, so its answer arrives later through the page's alert() hook
 * and is passed on to a Handler.
 */
package com.alrovio.exam.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrovio.exam.R;
import com.alrovio.exam.RegisteActivity;
import com.alrovio.exam.bean.CheckInfoBean;
import com.alrovio.exam.bean.RegistBean;

public class RegisteUtils {
    public static void yzCard(WebView webview_zjh, String zjhm) {
    }

    /**
     * Checks that an ID type and number are present. A number of the ID-card type is verified by
     * script; any other type passes straight through. In both cases success is signalled by
     * sending what 1 to the handler, and a failed check sends nothing. WebView calls here must run
     * on the UI thread.
     */
    public static void isRegiste(final WebView webView, final RegistBean registBean, final Context context, final Handler handler) {
        if (TextUtils.isEmpty(registBean.getZjlxId())) {
            ToastUtils.warning(context.getString(R.string.no_regist_zjlxid));
        } else if (TextUtils.isEmpty(registBean.getZjhm())) {
            ToastUtils.warning(context.getString(R.string.no_regist_zjhm));
        } else if ("身份证".equals(RegisteActivity.zjlx)) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // Loading is asynchronous, and both clients below are installed in this same call, so
            // they are in place before onPageFinished can fire.
            webView.loadUrl("file:///android_asset/javascript.html");

            //设置WebChromeClient

            webView.setWebChromeClient(new WebChromeClient() {
                //设置响应js 的Alert()函数
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Confirming releases the page script that is blocked on alert(). Returning
                    // true tells the WebView the alert was handled, so no native dialog appears.
                    // The message is checkIdcard's result as text: "false" warns, and anything
                    // else counts as valid.
                    result.confirm();
                    if ("false".equals(message)) {
                        ToastUtils.warning(webView.getContext().getString(R.string.no_regist_zjhm_error));
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                    return true;
                }
            });

            webView.setWebViewClient(new WebViewClient() {

                // 页面加载完成后调用页面中的身份证校验函数
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // 转义后再拼入脚本，避免输入内容被当作脚本执行
                            String zjhm = String.valueOf(registBean.getZjhm()).replace("\\", "\\\\").replace("'", "\\'");
                            // checkIdcard's return value is handed to alert(), which routes it
                            // back to onJsAlert above.
                            String call = "javascript:alert(checkIdcard('" + zjhm + "'))";
                            webView.loadUrl(call);
                        }
                    });

                }

            });
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Checks the full registration form in a fixed order. It returns true only when every field is
     * filled and the mobile number passes Util.isMobile; otherwise it warns about the first
     * failing field and returns false.
     */
    public static Boolean isRegiste(RegistBean registBean, Context context) {
        if (TextUtils.isEmpty(registBean.getName())) {
            ToastUtils.warning(context.getString(R.string.no_regist_name));
        } else if (TextUtils.isEmpty(registBean.getSex())) {
            ToastUtils.warning(context.getString(R.string.no_regist_sex));
        } else if (TextUtils.isEmpty(registBean.getLoginname())) {
            ToastUtils.warning(context.getString(R.string.no_regist_loginname));
        } else if (registBean.getLoginname().getBytes().length != registBean.getLoginname().length()) {
            ToastUtils.warning(context.getString(R.string.no_regist_loginname_hz));
        } else if (TextUtils.isEmpty(registBean.getPassword())) {
            ToastUtils.warning(context.getString(R.string.no_regist_passwod));
        } else if (TextUtils.isEmpty(registBean.getPasswordok())) {
            ToastUtils.warning(context.getString(R.string.no_regist_passwodok));
        } else if (!registBean.getPassword().equals(registBean.getPasswordok())) {
            ToastUtils.warning(context.getString(R.string.no_regist_psw_error));
        } else if (registBean.getPassword().length() < 6 || registBean.getPassword().length() > 18) {
            ToastUtils.warning(context.getString(R.string.no_regist_passwod_size));
        } else if (TextUtils.isEmpty(registBean.getOrganizationId())) {
            ToastUtils.warning(context.getString(R.string.no_regist_szdwname));
        } else if (TextUtils.isEmpty(registBean.getZtks())) {
            ToastUtils.warning(context.getString(R.string.no_regist_ztksname));
        } else if (TextUtils.isEmpty(registBean.getRylbId())) {
            ToastUtils.warning(context.getString(R.string.no_regist_rylb));
        } else if (TextUtils.isEmpty(registBean.getZyId())) {
            ToastUtils.warning(context.getString(R.string.no_regist_zy));
        } else if (TextUtils.isEmpty(registBean.getZy2Id())) {
            ToastUtils.warning(context.getString(R.string.no_regist_zy2));
        } else if (TextUtils.isEmpty(registBean.getZcId())) {
            ToastUtils.warning(context.getString(R.string.no_regist_zc));
        } else if (TextUtils.isEmpty(registBean.getZc2Id())) {
            ToastUtils.warning(context.getString(R.string.no_regist_zc2));
        } else if (TextUtils.isEmpty(registBean.getMobile())) {
            ToastUtils.warning(context.getString(R.string.no_regist_mobile));
        } else if (Util.isMobile(registBean.getMobile())) {
            return true;
        } else {
            ToastUtils.warning(context.getString(R.string.no_regist_mobile_error));
        }
        return false;
    }

    /**
     * Returns true only when every checked field is empty, so the form counts as untouched; any
     * filled field gives false at once. It shows no messages and does not use context.
     */
    public static Boolean isRegisteBack(RegistBean registBean, Context context) {
        if (!TextUtils.isEmpty(registBean.getZjhm()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getName()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getSex()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getLoginname()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getPassword()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getPasswordok()))
            return false;
        else if (!registBean.getPassword().equals(registBean.getPasswordok()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getOrganizationId()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getZtks()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getRylbId()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getZyId()) || !TextUtils.isEmpty(registBean.getZy2Id()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getZcId()))
            return false;
        else if (!TextUtils.isEmpty(registBean.getMobile()))
            return false;

        return true;
    }

    /**
     * Shows a toast with the false_prompt icon through PromptManager for the first missing profile
     * field and returns false, otherwise true.
     */
    public static boolean isCheckInfo(CheckInfoBean checkInfoBean, Context context) {
        if (TextUtils.isEmpty(checkInfoBean.getUserName())) {
            PromptManager.showToast(context, R.string.no_regist_loginname, R.drawable.false_prompt);
        } else if (TextUtils.isEmpty(checkInfoBean.getPersonType())) {
            PromptManager.showToast(context, R.string.no_regist_rylb, R.drawable.false_prompt);
        } else if (TextUtils.isEmpty(checkInfoBean.getSpecialtyId1()) && TextUtils.isEmpty(checkInfoBean.getSpecialtyId2())) {
            PromptManager.showToast(context, R.string.no_regist_zy, R.drawable.false_prompt);
        } else if (TextUtils.isEmpty(checkInfoBean.getTitle())) {
            PromptManager.showToast(context, R.string.no_regist_zc, R.drawable.false_prompt);
        } else if (TextUtils.isEmpty(checkInfoBean.getMobile())) {
            PromptManager.showToast(context, R.string.no_regist_mobile, R.drawable.false_prompt);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when both person-type values are present and Util.isNetwork reports a
     * connection. The type check runs first, so a missing type gives its warning even when
     * offline.
     */
    public static boolean isExitRYLB(Context context, String rylb, String rylbid) {
        boolean isCheck = true;
        if (TextUtils.isEmpty(rylb) || TextUtils.isEmpty(rylbid)) {
            isCheck = false;
            ToastUtils.warning(context.getString(R.string.no_regist_rylb));
        } else {
            if (!Util.isNetwork(context)) {
                isCheck = false;
                ToastUtils.error(context.getString(R.string.no_network));
            }
        }

        return isCheck;
    }
}
