/*
 * Callback tracking a download through start, progress with file path, completion with size, and
 * failure.
 */
package com.welrotec.update;

public interface UpdateDownloadListener {

    void onStarted();

    void onProgressChanged(int progress, String filePath);

    void onFinished(int completeSize, String filePath);

    void onFailure();

}
