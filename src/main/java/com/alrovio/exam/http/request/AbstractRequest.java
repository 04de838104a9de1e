/*
 * Base for NoHttp requests whose body becomes a Result wrapping a type that each subclass defines.
 * parseResponse decodes a non-empty 200 body as a string and hands it to getResult. It wraps the
 * returned object as a success Result, or any thrown exception as a failure Result carrying a user
 * message.
 */
package com.alrovio.exam.http.request;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.RestRequest;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.yanzhenjie.nohttp.tools.MultiValueMap;
import com.alrovio.exam.http.Result;

import java.util.List;
import java.util.Map;

/**
 * Description：基本请求类
 */
public abstract class AbstractRequest<T> extends RestRequest<Result<T>> {

    public AbstractRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    public void onPreExecute() {
        // 遍历请求参数
        MultiValueMap<String, Object> multiValueMap = getParamKeyValues();
        for (Map.Entry<String, List<Object>> paramsEntry : multiValueMap.entrySet()) {
            String key = paramsEntry.getKey();
        }
    }

    @Override
    public Result<T> parseResponse(Headers responseHeaders, byte[] responseBody) {
        String result = null;
        // 响应码
        int responseCode = responseHeaders.getResponseCode();
        // Only a 200 with a body is decoded. Codes such as 204 or 3xx, or an empty 200, leave
        // result null and produce a successful Result with null data, while codes of 400 and above
        // return a failure at once.
        if (responseCode == 200 && responseBody != null && responseBody.length > 0) {
            result = StringRequest.parseResponseString(responseHeaders, responseBody);
            Logger.i(result);
        } else if (responseCode >= 400) {
            String error = "服务器发生错误，请稍后重试";
            return new Result<>(false, null, responseHeaders, error);
        }

        Result<T> result1;
        try {
            if (result != null) {
                T t = getResult(result);
                result1 = new Result<>(true, t, responseHeaders, null);
            } else {
                result1 = new Result<>(true, null, responseHeaders, null);
            }
        } catch (Exception e) {
            // An exception from getResult, such as a parse error, becomes a failure Result instead
            // of leaving this method.
            result1 = new Result<>(false, null, responseHeaders, "服务器返回数据格式错误，请稍后重试");
        }
        return result1;
    }

    /**
     * 子类想要的对象
     *
     * @return T
     */
    protected abstract T getResult(String result) throws Exception;
}
