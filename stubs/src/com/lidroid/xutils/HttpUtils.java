// Stand-in for xUtils 2's HttpUtils: file downloads, done through the NoHttp stand-in's download queue.
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;

public class HttpUtils {
    private final DownloadQueue queue = NoHttp.newDownloadQueue();

    /** Saves url to target, calling back on the main thread; autoRename is not needed, as target names the file. */
    public void download(String url, String target, boolean autoResume, boolean autoRename, final RequestCallBack<File> callBack) {
        // Nothing is returned here, unlike xUtils 2, whose download returns an HttpHandler<File>
        // that the caller can use to cancel the download.
        File file = new File(target);
        DownloadRequest request = NoHttp.createDownloadRequest(url, file.getAbsoluteFile().getParent(), file.getName(), autoResume, true);
        queue.add(0, request, new DownloadListener() {
            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                callBack.onStart();
            }

            @Override
            public void onDownloadError(int what, Exception exception) {
                callBack.onFailure(new HttpException(exception), exception.getMessage());
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                // The current count is rebuilt from a whole percent in this stub, whereas xUtils 2
                // passes the exact number of bytes loaded.
                callBack.onLoading(fileCount, fileCount * progress / 100, false);
            }

            @Override
            public void onFinish(int what, String filePath) {
                callBack.onSuccess(new ResponseInfo<>(new File(filePath)));
            }

            @Override
            public void onCancel(int what) {
                callBack.onFailure(new HttpException(null), "canceled");
            }
        });
    }
}
