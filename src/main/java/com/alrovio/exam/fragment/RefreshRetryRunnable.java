/*
 * Shows the fragment's refresh spinner and then reloads through onRefresh, so swipeLayout must
 * already exist.
 */
package com.alrovio.exam.fragment;

class RefreshRetryRunnable implements Runnable {

    final VideoLearningFragment fragment;

    RefreshRetryRunnable(VideoLearningFragment fragment) {
        this.fragment = fragment;
    }
    public void run() {
        fragment. swipeLayout.setRefreshing(true);
        fragment. onRefresh();
    }
}
