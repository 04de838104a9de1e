/*
 * Lets callers implement only onSucceed by keeping it abstract and giving onFailed and onFinish
 * empty bodies.
 */
package com.alrovio.exam.http.listener;

import com.alrovio.exam.http.Result;

/**
 * Description：未指定的请求回调不再重写
 */
public abstract class SimpleHttpListener<T> implements HttpListener<T> {

    @Override
    public abstract void onSucceed(int what, Result<T> response);

    @Override
    public void onFailed(int what) {
    }

    @Override
    public void onFinish(int what) {
    }
}
