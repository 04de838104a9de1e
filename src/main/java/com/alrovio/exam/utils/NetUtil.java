/*
 * Runs a blocking NoHttp GET and returns the response text as UTF-8 bytes, with null for a null
 * body or any exception.
 */
package com.alrovio.exam.utils;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;

public class NetUtil {
	/** 同步GET请求（勿在主线程调用），失败返回null */
	public static byte[] httpGet(String url) {
		try {
			String body = NoHttp.startRequestSync(NoHttp.createStringRequest(url, RequestMethod.GET)).get();
			return body == null ? null : body.getBytes("UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
