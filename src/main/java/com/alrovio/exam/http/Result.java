package com.alrovio.exam.http;

import com.yanzhenjie.nohttp.Headers;

/**
 * Description：请求结果，result 为解析出的数据
 */
public class Result<T> {
    private boolean isSucceed;
    private T result;
    private Headers headers;
    private String error;

    public Result(boolean isSucceed, T result, Headers headers, String error) {
        this.isSucceed = isSucceed;
        this.result = result;
        this.headers = headers;
        this.error = error;
    }

    public T getResult() {
        return result;
    }
}
