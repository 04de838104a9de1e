/*
 * Base for fragments that share a title bar. onCreateView inflates fragment_base, keeps the bar's
 * views, makes this fragment their click listener and adds the subclass's getContentView result to
 * the content area, filling it. The left button goes to clickLeftButton, and both the right text
 * and the reload button go to clickRightButton. The setters that show or hide bar parts work only
 * after onCreateView, since they use views found there. startLoading and endLoading share one
 * progress dialog, built on first use.
 */
package com.alrovio.exam.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrovio.exam.R;
import com.alrovio.exam.utils.PerferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 带标题栏的Fragment基类：子类通过getContentView提供内容，标题栏左右按钮分别回调
 * clickLeftButton与clickRightButton。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	protected Context mContext;
	protected PerferencesUtil perferencesUtil;
	protected RequestManager glideRequest;
	private View fl_fragment_titlebar;
	private View btn_left;
	private TextView tv_title;
	private View tv_right;
	private View btn_right_reload;
	private View bt_load;
	private ProgressDialog dialog;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// These are set before getContentView is called below, so subclasses can use the context,
		// preferences and Glide manager there.
		mContext = getActivity();
		perferencesUtil = PerferencesUtil.getinstance(mContext);
		// Glide.with(this) ties image loads to this fragment's lifecycle, so they pause and stop
		// with it.
		glideRequest = Glide.with(this);
		View view = inflater.inflate(R.layout.fragment_base, container, false);
		fl_fragment_titlebar = view.findViewById(R.id.fl_fragment_titlebar);
		btn_left = view.findViewById(R.id.btn_left);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_right = view.findViewById(R.id.tv_right);
		btn_right_reload = view.findViewById(R.id.btn_right_reload);
		bt_load = view.findViewById(R.id.bt_load);
		// bt_load gets no listener here; this class controls only its visibility.
		btn_left.setOnClickListener(this);
		tv_right.setOnClickListener(this);
		btn_right_reload.setOnClickListener(this);
		// 加载内容布局
		((LinearLayout) view.findViewById(R.id.ll_fragment_content)).addView(getContentView(),
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return view;
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public void setTitleBar(int visibility) {
		fl_fragment_titlebar.setVisibility(visibility);
	}

	public void setLeftBack(int visibility) {
		btn_left.setVisibility(visibility);
	}

	public void setRightButton(int visibility) {
		tv_right.setVisibility(visibility);
	}

	public void setReLoad(int visibility) {
		btn_right_reload.setVisibility(visibility);
	}

	public void setLeftLoad(int visibility) {
		bt_load.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		// Other ids fall through with no action, so a subclass that makes this fragment the
		// listener of more views must override onClick.
		switch (v.getId()) {
			case R.id.btn_left:
				clickLeftButton();
				break;
			case R.id.tv_right:
			case R.id.btn_right_reload:
				clickRightButton();
				break;
		}
	}

	/**
	 * 开始加载
	 */
	public void startLoading(String str) {
		// The dialog is built once and reused; later calls only reset its title and show it again,
		// and a null or empty str gives the default title.
		if (dialog == null)
			dialog = new ProgressDialog(getActivity());
		dialog.setTitle(TextUtils.isEmpty(str) ? "正在加载中..." : str);
		// Back dismisses it, but a touch outside does not.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public void endLoading() {
		// Does nothing if startLoading never ran.
		if (dialog != null)
			dialog.dismiss();
	}

	/**
	 * 添加内容视图
	 */
	public abstract View getContentView();

	/**
	 * 点击左边按钮
	 */
	public abstract void clickLeftButton();

	/**
	 * 点击右边按钮
	 */
	public abstract void clickRightButton();
}
