package com.alrovio.exam.question;

/**
 * Presenter base: holds its view between attachView and detach.
 */
public class BPersenter<V> {
    /**
     * Null before attachView and after detach, so check it before use.
     */
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detach() {
        mView = null;
    }
}
