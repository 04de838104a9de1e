/*
 * Base screen with a shared title bar (back button, title, right-hand text, loading spinner) and a
 * content area. onCreate sets the base layout, and initView then looks up the bar views and asks
 * the subclass for its own view through getContentView. Because of this, subclasses must set any
 * fields that method reads before they call super.onCreate. View injection runs after that, once
 * every view exists. Back-button clicks reach clickLeftButton through onClick.
 */
package com.alrovio.exam;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lidroid.xutils.ViewUtils;
import com.alrovio.exam.nohttp.BActivity;
import com.alrovio.exam.utils.PerferencesUtil;

public abstract class BaseActivity extends BActivity {
	protected PerferencesUtil perferencesUtil;
	private ImageButton btn_left;
	private TextView tv_title;
	protected TextView bt_save_user;

	protected TextView tv_right;
	private ProgressBar bt_load;

	private TextView tv_load;

	private RelativeLayout rl_loading;

	private LinearLayout ll_child_content;
	private RelativeLayout fl_titlebar1;
	private ProgressDialog dialog;
	protected RequestManager glideRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_base);
		glideRequest = Glide.with(this);
		perferencesUtil = PerferencesUtil.getinstance(this);
		initView();
		// Injection and binding run after initView, so views from the child layout can be found
		// too.
		ViewUtils.inject(this);
		ButterKnife.bind(this);
	}

	public void setLeftButton(int left_visi){
		btn_left.setVisibility(left_visi);
	}

	public void setLeftLoad(int left_visi){
		bt_load.setVisibility(left_visi);
	}

	/**
	 * right button visibility
	 */
	public void setRightNext(int right_visi){
		tv_right.setVisibility(right_visi);
	}

	public void setTitle(String title){
		tv_title.setText(title);
	}

	/**
	 * loading progress
	 */
	public void setLoad(int visit){
		rl_loading.setVisibility(visit);
	}

	public void setTitleBarVisibility(int visible){
		fl_titlebar1.setVisibility(visible);
	}

	@Override
	public void onClick(View view) {
		// Subclasses that override onClick must call super for the back button to keep working.
		switch (view.getId()) {

			case R.id.btn_left:
				clickLeftButton();
				break;
		}
	}

	private void initView() {
		bt_save_user= (TextView) findViewById(R.id.bt_save_user);
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		fl_titlebar1= (RelativeLayout) findViewById(R.id.fl_titlebar1);
		tv_title=(TextView) findViewById(R.id.tv_title);
		tv_right=(TextView)findViewById(R.id.tv_right);
		bt_load=(ProgressBar)findViewById(R.id.bt_load);
		ll_child_content = (LinearLayout) findViewById(R.id.ll_child_activity);
		rl_loading=(RelativeLayout)findViewById(R.id.rl_loading);
		tv_load=(TextView)findViewById(R.id.tv_load);
		btn_left.setOnClickListener(this);

		// 加载布局
		View child = getContentView();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The title bar is recoloured and the child added only when a child view was supplied.
		if (child != null) {
			fl_titlebar1.setBackgroundColor(Color.parseColor("#CA3135"));
			ll_child_content.addView(child, params);
		}
	}

	public void setBtSaveUser(int sv){
		bt_save_user.setVisibility(sv);
	}
	/**
	 * 添加内容视图
	 * 
	 * @return
	 */
	public abstract View getContentView();

	/**
	 * 点击左边按钮
	 */
	public abstract void clickLeftButton();

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * 开始加载
	 */
	public void startLoading(String str) {
		// One dialog is created lazily and reused. A null str keeps the previous title, and an
		// empty one uses the default title.
		if (dialog == null)
			dialog = new ProgressDialog(this);
		if (null != str)
			dialog.setTitle(TextUtils.isEmpty(str) ? "正在加载中..." : str);
		// Back can cancel the dialog but a touch outside cannot; the cancel listener adds no extra
		// action.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
		dialog.show();
	}

	public void endLoading() {
		// Does nothing if startLoading never ran.
		if (dialog != null)
			dialog.dismiss();
	}
}
