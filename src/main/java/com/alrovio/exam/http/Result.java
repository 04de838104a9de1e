package com.alrovio.exam.http;

import com.yanzhenjie.nohttp.Headers;

/**
 * Description：请求结果，result 为解析出的数据
 */
public class Result<T> {
    private T result;

    /** Only the parsed data is read back, so the success flag, headers and error are not kept. */
    public Result(boolean isSucceed, T result, Headers headers, String error) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
