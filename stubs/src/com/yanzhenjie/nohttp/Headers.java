// Stand-in for NoHttp's Headers: the status code and content type of an HTTP response.
package com.yanzhenjie.nohttp;

public class Headers {
    private final int responseCode;
    private final String contentType;

    public Headers(int responseCode, String contentType) {
        this.responseCode = responseCode;
        this.contentType = contentType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getContentType() {
        return contentType;
    }
}
