/*
 * Request whose response text fastjson parses as a JSON array of clazz, copied into a new
 * ArrayList that the caller may change freely. The shorter constructor uses GET.
 */
package com.alrovio.exam.http.request;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：实体列表请求，结果用 fastjson 解析为 ArrayList
 */
public class EntityListRequest<T> extends AbstractRequest<List<T>> {
    private Class<T> clazz;

    public EntityListRequest(String url, Class<T> clazz) {
        this(url, RequestMethod.GET, clazz);
    }

    public EntityListRequest(String url, RequestMethod requestMethod, Class<T> clazz) {
        super(url, requestMethod);
        this.clazz = clazz;
    }

    @Override
    protected List<T> getResult(String result) throws Exception {
        // Text that is not a JSON array makes fastjson throw, and getResult passes that exception
        // on as declared.
        return new ArrayList<>(JSON.parseArray(result, clazz));
    }
}
