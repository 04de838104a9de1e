package com.alrovio.exam.nohttp;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * 所有界面的基类，点击事件由子类处理
 */
public abstract class BActivity extends AppCompatActivity implements View.OnClickListener {
}
