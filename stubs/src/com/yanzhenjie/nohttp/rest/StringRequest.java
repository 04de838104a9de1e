// Stand-in for NoHttp's StringRequest: a request whose result is the body as text.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringRequest extends RestRequest<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public String parseResponse(Headers responseHeaders, byte[] responseBody) {
        return parseResponseString(responseHeaders, responseBody);
    }

    /** The body decoded with the charset of the Content-Type header, UTF-8 when none is named. */
    public static String parseResponseString(Headers responseHeaders, byte[] responseBody) {
        if (responseBody == null) {
            return "";
        }
        String type = responseHeaders.getContentType();
        Matcher charset = Pattern.compile("charset=\"?([\\w.:-]+)", Pattern.CASE_INSENSITIVE).matcher(type == null ? "" : type);
        try {
            return new String(responseBody, charset.find() ? Charset.forName(charset.group(1)) : Charset.forName("UTF-8"));
        } catch (IllegalArgumentException e) {
            return new String(responseBody, Charset.forName("UTF-8"));
        }
    }
}
