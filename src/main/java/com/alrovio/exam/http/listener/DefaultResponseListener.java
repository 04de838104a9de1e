/*
 * Adapts NoHttp's response callbacks to an HttpListener and can show a ProgressDialog from onStart
 * until onFinish. onSucceed forwards the parsed Result only when the request is not cancelled and
 * the HTTP code is below 400; otherwise it reports a failure. onFailed stays silent for cancelled
 * requests. onFinish dismisses the dialog, calls the listener's onFinish, then drops the context
 * and listener references, so later callbacks on the same instance reach no listener.
 */
package com.alrovio.exam.http.listener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.request.AbstractRequest;

/**
 * Description：请求结果监听实现
 */
public class DefaultResponseListener<T> implements OnResponseListener<Result<T>> {

    private Context context;
    private String msg;
    /**
     * Stays true unless the five-argument constructor passes false, so by default the back key can
     * close the dialog.
     */
    private boolean dialogCancelable = true;
    private ProgressDialog dialog;
    private HttpListener<T> httpListener;

    private AbstractRequest<T> abstractRequest;

    /**
     * 作用：https请求监听，完全使用默认实现
     * context:最好为activity对象，在退出activity的时候正好取消对应activity的请求，页面回调执行结束
     * msg:提示框消息，显示正在加载
     * httpListener:请求结果回调监听
     */
    public DefaultResponseListener(Context context, @Nullable String msg, HttpListener<T> httpListener, AbstractRequest<T> abstractRequest) {
        this.context = context;
        this.msg = msg;
        this.httpListener = httpListener;
        this.abstractRequest = abstractRequest;
    }

    /**
     * 作用：https请求监听，完全使用默认实现
     * context:最好为activity对象，在退出activity的时候正好取消对应activity的请求，页面回调执行结束
     * msg:提示框消息，显示正在加载
     * dialogCancelable: 提示框dialog是否可消失
     * httpListener:请求结果回调监听
     */
    public DefaultResponseListener(Context context, @Nullable String msg, boolean dialogCancelable, HttpListener<T> httpListener, AbstractRequest<T> abstractRequest) {
        this.context = context;
        this.msg = msg;
        this.dialogCancelable = dialogCancelable;
        this.httpListener = httpListener;
        this.abstractRequest = abstractRequest;
    }

    /**
     * 作用：https请求监听，不使用进度条提示
     * httpListener:请求结果回调监听
     */
    public DefaultResponseListener(HttpListener<T> httpListener, AbstractRequest<T> abstractRequest) {
        this.httpListener = httpListener;
        this.abstractRequest = abstractRequest;
    }

    @Override
    public void onStart(int what) {
        // With no context, as with the two-argument constructor, no dialog is created or shown.
        if (context != null) {
            if (dialog == null) {
                dialog = new ProgressDialog(context);
            }
            // A null msg leaves the title unset, while an empty msg falls back to a default
            // loading text.
            if (msg != null) {
                dialog.setTitle(TextUtils.isEmpty(msg) ? "正在加载中..." : msg);
            }
            dialog.setCancelable(dialogCancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onSucceed(int what, Response<Result<T>> response) {
        int responseCode = response.responseCode();
        // Example: a 404 that still arrives here goes to httpListener.onFailed, and so does any
        // response for a request that was cancelled before delivery.
        if (httpListener != null && !abstractRequest.isCanceled() && responseCode < 400) {
            httpListener.onSucceed(what, response.get());
        } else if (httpListener != null) {
            httpListener.onFailed(what);
        }
    }

    @Override
    public void onFailed(int what, Response<Result<T>> response) {
        if (httpListener != null && !abstractRequest.isCanceled()) {
            httpListener.onFailed(what);
        }
    }

    @Override
    public void onFinish(int what) {
        // The dialog is dismissed only when a listener is present; the reference clearing below
        // runs either way.
        if (httpListener != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            httpListener.onFinish(what);
        }
        //释放activity，防止内存溢出
        context = null;
        // With the listener cleared, the null checks above ignore any callback that arrives after
        // onFinish.
        httpListener = null;
    }
}
