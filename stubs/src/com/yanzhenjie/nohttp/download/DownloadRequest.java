// Stand-in for NoHttp's DownloadRequest: one file to fetch into fileFolder/fileName, cancelable.
package com.yanzhenjie.nohttp.download;

import java.net.HttpURLConnection;

public class DownloadRequest {
    final String url;
    final String fileFolder;
    final String fileName;
    final boolean isRange;
    final boolean isDeleteOld;
    volatile boolean canceled;
    volatile HttpURLConnection connection;

    public DownloadRequest(String url, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld) {
        this.url = url;
        this.fileFolder = fileFolder;
        this.fileName = fileName;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }

    /** No caller cancels downloads by sign, so the sign is not kept. */
    public void setCancelSign(Object sign) {
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection running = connection;
        if (running != null) {
            running.disconnect();
        }
    }
}
