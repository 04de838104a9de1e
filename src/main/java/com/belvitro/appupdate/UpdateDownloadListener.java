/*
 * Download callbacks: start, progress with a target, finish with completed size and target, and
 * failure.
 */
package com.belvitro.appupdate;

/**
 * 下载监听
 */
public interface UpdateDownloadListener {
    void onStarted();

    void onProgressChanged(int progress, String target);

    void onFinished(int completeSize, String target);

    void onFailure();//失败
}
