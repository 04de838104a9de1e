/*
 * Creates the presenter in onCreate and attaches the activity as its view, then detaches it in
 * onDestroy. The unchecked cast to V requires each subclass to implement the view type its
 * presenter expects; createPresent may return null to skip both steps.
 */
package com.alrovio.exam.question.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrovio.exam.question.BPersenter;

public abstract class BaseAnwerActivity<V, T extends BPersenter<V>> extends AppCompatActivity {

    protected T mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent = createPresent();
        if (mPresent != null) {
            mPresent.attachView((V) this);
        }
    }

    protected abstract T createPresent();

    /**
     * 只关联一个生命周期，其他的可以自己关联Prenent
     */
    @Override
    protected void onDestroy() {
        if (mPresent != null) {
            mPresent.detach();
        }
        super.onDestroy();
    }
}
