// Stand-in for NoHttp's Request: URL, method, parameters, headers and cancel sign of one HTTP call, and its execution.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.tools.MultiValueMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final MultiValueMap<String, Object> params = new MultiValueMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object cancelSign;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, Object value) {
        params.add(key, value == null ? "" : value);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void setCancelSign(Object sign) {
        cancelSign = sign;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public MultiValueMap<String, Object> getParamKeyValues() {
        return params;
    }

    public void onPreExecute() {
    }

    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody);

    boolean hasSign(Object sign) {
        return sign != null && sign.equals(cancelSign);
    }

    /**
     * Package-private in this stub, unlike NoHttp, where a request's cancel() is public and
     * callers can use it directly.
     */
    void cancel() {
        canceled = true;
        HttpURLConnection running = connection;
        if (running != null) {
            running.disconnect();
        }
    }

    /** Performs the call on the calling thread: every HTTP status is parsed; a transport error gives a response without a result. */
    public Response<T> execute() {
        try {
            onPreExecute();
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, List<Object>> param : params.entrySet()) {
                for (Object value : param.getValue()) {
                    query.append(query.length() > 0 ? "&" : "").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                }
            }
            String target = url;
            if (method == RequestMethod.GET && query.length() > 0) {
                target += (!url.contains("?") ? "?" : url.endsWith("?") || url.endsWith("&") ? "" : "&") + query;
            }
            if (canceled) {
                throw new IOException("canceled");
            }
            HttpURLConnection conn = connection = NoHttp.open(target, method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == RequestMethod.POST) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(query.toString().getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            Headers responseHeaders = new Headers(code, conn.getContentType());
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] body = null;
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
                body = bytes.toByteArray();
            }
            conn.disconnect();
            return new Response<>(code, parseResponse(responseHeaders, body), null);
        } catch (Exception e) {
            return new Response<>(0, null, e);
        } finally {
            connection = null;
        }
    }
}
