/*
 * Turns the spinner on before calling onRefresh. Because it touches views, it has to run on the UI
 * thread.
 */
package com.alrovio.exam.fragment;

/**
 * 自动刷新
 */
class RefreshStartRunnable implements Runnable {
    final VideoLearningFragment fragment;

    RefreshStartRunnable(VideoLearningFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.swipeLayout.setRefreshing(true);
        fragment. onRefresh();
    }
}
