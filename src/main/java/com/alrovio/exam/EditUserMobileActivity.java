/*
 * First step of changing the account's mobile number: the field is prefilled with the number saved
 * in preferences, and tapping the get-code row checks the network, non-empty input, number format
 * and difference from the saved number, in that order, before asking the server about the number.
 * Only a success reply opens EditMobileCodeActivity with the new number; each failed local check
 * shakes the field and shows its own toast. The activity registers itself in ActivityManager's
 * edit-mobile group when created.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;

/**
 * 修改手机号1
 * 
 */
public class EditUserMobileActivity extends BaseActivity implements View.OnClickListener {

	private ClearEditText et_mobile;

	private PerferencesUtil perferencesUtil;

	/**
	 * mobile holds the trimmed input from the last get-code tap; oldMobile is the saved number
	 * used to reject unchanged input.
	 */
	private String mobile, oldMobile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// These lookups need the activity's content view to be in place by this point.
		LinearLayout ll_get_code = (LinearLayout) findViewById(R.id.ll_get_code);
		ll_get_code.setOnClickListener(this);
		
		et_mobile = (ClearEditText) findViewById(R.id.et_mobile);
		perferencesUtil = PerferencesUtil.getinstance(this);
		oldMobile = perferencesUtil.getString("mobile", "");
		et_mobile.setText(oldMobile);
		// Puts the cursor after the prefilled number; an empty saved value gives position 0.
		et_mobile.setSelection(oldMobile.length());
		
		ActivityManager.getInstance().addEditMobileActivity(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ll_get_code:
			// The keyboard is closed before any check runs, whatever the outcome.
			KeyBoardUtils.closeKeybord(et_mobile, this);
			if (Util.isNetwork(this)) {
				mobile = et_mobile.getText().toString().trim();
				if (!TextUtils.isEmpty(mobile)) {
					// 验证手机号是否正确
					if (Util.isMobile(mobile)) {
						// Compared after trimming, so entering the saved number with surrounding
						// spaces still counts as unchanged.
						if (!mobile.equals(oldMobile)) {
							getCheckMobile(mobile);
						}else {
							et_mobile.setShakeAnimation();
							ToastUtils.error(getString(R.string.mobile_no_change));
						}
					} else {
						et_mobile.setShakeAnimation();
						ToastUtils.error(getString(R.string.input_mobile_error));
					}
				}else {
					et_mobile.setShakeAnimation();
					ToastUtils.error(getString(R.string.no_mobile));
				}
				
			}else {
				ToastUtils.error(getString(R.string.no_network));
			}
			
			break;

		default:
			break;
		}
		
	}

	
	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public View getContentView() {
		setTitle("修改手机号");
		View childContent = View.inflate(this, R.layout.activity_edit_mobile, null);
		return childContent;
	}

	/**
	 * 校验手机号，通过后进入验证码页面
	 */
	public void getCheckMobile(final String mobile) {
		EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-service.example/api/user/checkData",
				RequestMethod.GET, JSONObject.class);
		request.setCancelSign("");
		request.add("dataName", "Mobile");
		request.add("dataValue", mobile);
		NoHttpUtils.getInstance().add(this, "正在验证手机号...",false, 0, request, new HttpListener<JSONObject>() {
			@Override
			public void onSucceed(int what, Result<JSONObject> result) {
				// Any exception while reading the reply ends in the same toast as a null result.
				try {
					JSONObject jsonObject = result.getResult();
					if (jsonObject != null) {
						String state = jsonObject.getString("state");
						// Only an exact success moves on; fail shows the regist_mobile_error text,
						// and any other state does nothing.
						if ("success".equals(state)) {
							Intent intent = new Intent(EditUserMobileActivity.this, EditMobileCodeActivity.class);
							intent.putExtra("mobile", mobile);
							startActivity(intent);
						} else if ("fail".equals(state)) {
							ToastUtils.error(getString(R.string.regist_mobile_error));
						}
					} else {
						ToastUtils.error("验证手机号失败！");
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.error("验证手机号失败！");
				}
			}

			@Override
			public void onFailed(int what) {
				ToastUtils.error(getString(R.string.host_unknown));
			}

			@Override
			public void onFinish(int what) {

			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The page start here is paired with the page end in onPause under the same name.
		MobclickAgent.onPageStart("修改手机号");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("修改手机号");
		MobclickAgent.onPause(this);
	}

}
