/*
 * Wraps one shared NoHttp request queue, capped at five concurrent requests, behind a lazily
 * created singleton. Each add overload wraps the caller's HttpListener and request in a
 * DefaultResponseListener before queuing, so every callback passes through that listener's cancel
 * and status checks. The Context overloads also make that listener show a progress dialog while
 * the request runs. The what integer is passed through unchanged so one listener can tell its
 * requests apart. Requests can be cancelled by sign or all at once, and a separate download queue
 * is created on first use.
 */
package com.alrovio.exam.http;

import android.content.Context;
import android.support.annotation.StringRes;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.alrovio.exam.http.listener.DefaultResponseListener;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.AbstractRequest;

public class NoHttpUtils {
    private RequestQueue requestQueue;
    private DownloadQueue downloadQueue;
    private static NoHttpUtils instance;
    private NoHttpUtils() {
        //初始化访问队列，最大并发数5
        requestQueue = NoHttp.newRequestQueue(5);
    }

    public static synchronized NoHttpUtils getInstance(){
        if (instance == null) {
            synchronized (NoHttpUtils.class) {
                if (instance == null) {
                    instance = new NoHttpUtils();
                }
            }
        }
        return instance;
    }

    public <T> void add(int what, AbstractRequest<T> request, HttpListener<T> httpListener) {
        // No Context is passed here, so the wrapping listener shows no dialog.
        requestQueue.add(what, request, new DefaultResponseListener<T>(httpListener, request));
    }

    public <T> void add(Context context, @StringRes int resId, int what, AbstractRequest<T> request, HttpListener<T> httpListener) {
        // The message is resolved from the string resource before queuing, so resId must be a
        // valid string id for this context.
        requestQueue.add(what, request, new DefaultResponseListener<T>(context, context.getString(resId), httpListener, request));
    }

    public <T> void add(Context context, String msg, int what, AbstractRequest<T> request, HttpListener<T> httpListener) {
        requestQueue.add(what, request, new DefaultResponseListener<T>(context, msg, httpListener, request));
    }

    public <T> void add(Context context, String msg, boolean dialogCancelable, int what, AbstractRequest<T> request, HttpListener<T> httpListener) {
        requestQueue.add(what, request, new DefaultResponseListener<T>(context, msg, dialogCancelable, httpListener, request));
    }

    /**
     * 取消指定sign对应的请求
     *  可在activiyt销毁时根据activity 或者 activity的class来取消
     * @param sign
     */
    public void cancelBySign(Object sign){
        requestQueue.cancelBySign(sign);
    }

    /**
     * 取消所有的请求
     */
    public void cancelAll() {
        requestQueue.cancelAll();
    }

    public DownloadQueue getDownloadInstance() {
        if (downloadQueue == null) {
            downloadQueue = NoHttp.newDownloadQueue();
        }
        return downloadQueue;
    }
}
