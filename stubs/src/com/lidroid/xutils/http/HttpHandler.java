// Stand-in for xUtils 2's HttpHandler: the handle a download returns (no caller uses its members).
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
