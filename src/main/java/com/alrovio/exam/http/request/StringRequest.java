/*
 * GET-only request whose result is the response text unchanged, for callers that need it raw.
 */
package com.alrovio.exam.http.request;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Description：字符串请求，结果为响应原文
 */
public class StringRequest extends AbstractRequest<String> {

    public StringRequest(String url) {
        super(url, RequestMethod.GET);
    }

    @Override
    protected String getResult(String result) throws Exception {
        return result;
    }
}
