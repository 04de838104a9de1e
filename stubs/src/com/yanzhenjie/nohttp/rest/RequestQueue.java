// Stand-in for NoHttp's RequestQueue: runs requests on worker threads and calls back on the main thread.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.NoHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class RequestQueue {
    private final ExecutorService executor;
    private final List<Request<?>> requests = Collections.synchronizedList(new ArrayList<Request<?>>());

    public RequestQueue(int threadPoolSize) {
        executor = NoHttp.pool(threadPoolSize);
    }

    /** onStart, then onSucceed for any HTTP response or onFailed for a transport error (neither once canceled), then onFinish. */
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        requests.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NoHttp.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                final Response<T> response = request.execute();
                requests.remove(request);
                NoHttp.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!request.isCanceled()) {
                            if (response.exception == null) {
                                listener.onSucceed(what, response);
                            } else {
                                listener.onFailed(what, response);
                            }
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    public void cancelBySign(Object sign) {
        synchronized (requests) {
            for (Request<?> request : requests) {
                if (request.hasSign(sign)) {
                    request.cancel();
                }
            }
        }
    }

    public void cancelAll() {
        synchronized (requests) {
            for (Request<?> request : requests) {
                request.cancel();
            }
        }
    }
}
