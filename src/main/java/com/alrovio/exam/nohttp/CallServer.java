/*
 * Returns the download queue that NoHttpUtils holds, so downloads started through either class go
 * to the same instance.
 */
package com.alrovio.exam.nohttp;

import com.alrovio.exam.http.NoHttpUtils;
import com.yanzhenjie.nohttp.download.DownloadQueue;

/**
 * 下载队列：与NoHttpUtils共用同一个
 */
public class CallServer {

    public static DownloadQueue getDownloadInstance() {
        return NoHttpUtils.getInstance().getDownloadInstance();
    }
}
