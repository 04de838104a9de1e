package com.alrovio.exam.nohttp;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadQueue;

/**
 * 下载队列单例
 */
public class CallServer {
    private static DownloadQueue downloadQueue;

    public static synchronized DownloadQueue getDownloadInstance() {
        if (downloadQueue == null) {
            downloadQueue = NoHttp.newDownloadQueue();
        }
        return downloadQueue;
    }
}
