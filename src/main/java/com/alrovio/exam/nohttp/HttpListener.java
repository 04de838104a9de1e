package com.alrovio.exam.nohttp;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * 网络请求结果回调。
 */
public interface HttpListener<T> {

    /**
     * 请求成功
     *
     * @param what     标志。
     * @param response 响应。
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 请求失败
     *
     * @param what 标志。
     */
    void onFailed(int what, Response<T> response);
}
