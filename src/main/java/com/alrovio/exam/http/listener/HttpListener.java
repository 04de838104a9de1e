package com.alrovio.exam.http.listener;

import com.alrovio.exam.http.Result;

/**
 * Description：请求结果回调
 */
public interface HttpListener<T> {
    /**
     * 请求成功
     *
     * @param what     标志
     * @param response 请求结果
     */
    void onSucceed(int what, Result<T> response);

    /**
     * 请求失败
     *
     * @param what 标志
     */
    void onFailed(int what);

    /**
     * 请求结束。
     */
    void onFinish(int what);
}
