/*
 * Lets a user who forgot the password submit a certificate number and a name; the server's reply
 * text is then shown as a dialog or a toast. Tapping ll_find_psw trims both fields, checks them
 * with isFindPswOK and calls findPassword, which sends a GET request with SertId and Name.
 * onResume and onPause report page time to MobclickAgent.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.belvitro.toast.HToast;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.PromptManager;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;

public class FindPswActivity extends BaseActivity {
	@ViewInject(R.id.ll_find_psw)
	private LinearLayout ll_find_psw;
	// 忘记密码证书号
	@ViewInject(R.id.et_find_psw_code)
	private ClearEditText et_find_psw_code;
	// 忘记密码姓名
	@ViewInject(R.id.et_find_psw_name)
	private ClearEditText et_find_psw_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ll_find_psw layout acts as the submit control, and its clicks go to this activity's
		// onClick.
		ll_find_psw.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ll_find_psw:
			// Without a network the tap does nothing and shows no message.
			if (Util.isNetwork(this)) {
				String code = et_find_psw_code.getText().toString().trim();
				String name = et_find_psw_name.getText().toString().trim();
				// isFindPswOK takes the name first, while findPassword takes the code first.
				if (isFindPswOK(name, code)) {
					findPassword(code, name);
				}
			}
			break;
		default:
			break;
		}
	}

	public void findPassword(String code, String name) {

		EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-service.example/api/user/forgetPassWord", RequestMethod.GET, JSONObject.class);

		request.setCancelSign("");
		request.add("SertId", code);
		request.add("Name", name);

		NoHttpUtils.getInstance().add(this, "正在找回密码...", false, 0, request, new HttpListener<JSONObject>() {
			@Override
			public void onSucceed(int what, Result<JSONObject> result) {
				// Any exception while reading the reply, such as from a null body, ends in the
				// generic failure toast.
				try {

					JSONObject object = result.getResult();
					String state = object.getString("state");
					String errmsg = object.getString("info");
					if ("success".contains(state)) {
						setLoad(View.GONE);
						PromptManager.PromptDialog(FindPswActivity.this, errmsg, "确定");
					} else if ("fail".contains(state)) {
						setLoad(View.GONE);
						ToastUtils.error(errmsg);
					}

				} catch (Exception e) {
					HToast.error("修改密码失败!");
				}

			}

			@Override
			public void onFailed(int what) {

				// 请求失败回调。
				HToast.error(getString(R.string.host_unknown));
			}

			@Override
			public void onFinish(int what) {
				// 请求结束
			}
		});

	}

	/**
	 * 找回密码---输入框的验证
	 */
	public boolean isFindPswOK(String name, String code) {
		// The name is checked before the code, so with both empty only the name field shakes and
		// warns.
		if (TextUtils.isEmpty(name)) {
			et_find_psw_name.setShakeAnimation();
			ToastUtils.warning(getString(R.string.no_name));
			return false;
		} else if (TextUtils.isEmpty(code)) {
			et_find_psw_code.setShakeAnimation();
			ToastUtils.warning(getString(R.string.no_findpsw_code));
			return false;
		} else {
			return true;
		}
	}

	@Override
	public View getContentView() {
		setTitle("找回密码");
		View childContent = View.inflate(this, R.layout.activity_find_password, null);
		return childContent;
	}

	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("忘记密码"); // 手动统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("忘记密码"); // 保证 onPageEnd 在 onPause 之前调用
		MobclickAgent.onPause(this);
	}
}
