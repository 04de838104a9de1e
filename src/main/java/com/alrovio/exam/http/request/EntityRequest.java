/*
 * Request whose response text fastjson parses into one clazz object in getResult. The two-argument
 * constructor uses GET.
 */
package com.alrovio.exam.http.request;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Description：实体请求，结果用 fastjson 解析为 clazz
 */
public class EntityRequest<T> extends AbstractRequest<T> {
    private Class<T> clazz;

    public EntityRequest(String url, Class<T> clazz) {
        this(url, RequestMethod.GET, clazz);
    }

    public EntityRequest(String url, RequestMethod requestMethod, Class<T> clazz) {
        super(url, requestMethod);
        this.clazz = clazz;
    }

    @Override
    protected T getResult(String result) throws Exception {
        // Text that does not fit clazz makes fastjson throw, and getResult passes that exception
        // on as declared.
        return JSON.parseObject(result, clazz);
    }
}
