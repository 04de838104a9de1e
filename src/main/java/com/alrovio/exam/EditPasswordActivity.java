/*
 * Changes the user's password. onCreate finds the three password inputs and the save row by id. A
 * save click trims the inputs and runs its checks in a fixed order, showing only the first warning
 * that applies. When every check passes, updatePassword POSTs MD5 hashes of the old and new
 * passwords. A success reply stores the hash of the new password under "password" and closes the
 * screen.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.belvitro.toast.HToast;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.MD5Util;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

/**
 * 修改密码
 */
public class EditPasswordActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_save_password;
    private EditText password;
    private EditText newPassword;
    private EditText newPasswordOK;
    private String userid;
    /**
     * Kept as a field because the network callback reads it after onClick has returned.
     */
    private String newPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userid = PerferencesUtil.getinstance(this).getString("userid", "");
        rl_save_password = (RelativeLayout) findViewById(R.id.rl_save_password);
        password = (EditText) findViewById(R.id.et_update_password);
        newPassword = (EditText) findViewById(R.id.et_update_newpassword);
        newPasswordOK = (EditText) findViewById(R.id.et_update_newpassword_ok);
        rl_save_password.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Here the base click handling runs before the checks.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_save_password:
                String psw = password.getText().toString().trim();
                newPsw = newPassword.getText().toString().trim();
                String newPswOK = newPasswordOK.getText().toString().trim();
                // A completely blank form gets one combined message before any single-field
                // warning.
                if (psw.isEmpty() && newPsw.isEmpty() && newPswOK.isEmpty()) {
                    ToastUtils.warning(getString(R.string.no_psw));
                } else if (psw.isEmpty()) {
                    ToastUtils.warning(getString(R.string.no_edit_psw));
                } else if (newPsw.isEmpty()) {
                    ToastUtils.warning(getString(R.string.no_new_psw));
                } else if (newPswOK.isEmpty()) {
                    ToastUtils.warning(getString(R.string.no_new_psw_ok));
                } else if (!newPsw.equals(newPswOK)) {
                    ToastUtils.warning(getString(R.string.twoinput_psw_error));
                } else if (newPsw.length() < 6 || newPsw.length() > 18) {
                    ToastUtils.warning(getString(R.string.no_regist_passwod_size));
                } else if (psw.equals(newPsw)) {
                    ToastUtils.warning(getString(R.string.psw_inpur_error));
                } else {
                    updatePassword(userid, psw, newPsw);
                }

                break;
        }
    }

    public void updatePassword(String userid, String psw, String newPsw) {
        EntityRequest<JSONObject> request = new EntityRequest("https://api.exam-platform.example/api/user/updateUserPassWord", RequestMethod.POST, JSONObject.class);
        request.setCancelSign("");
        request.add("UserId", userid);
        // Both passwords leave the device as MD5 hashes of their UTF-8 bytes.
        request.add("passOld", MD5Util.MD5Encode(psw, "UTF-8"));
        request.add("passNew", MD5Util.MD5Encode(newPsw, "UTF-8"));

        NoHttpUtils.getInstance().add(EditPasswordActivity.this, "正在修改密码...",false, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    JSONObject jsonObject = result.getResult();
                    String state = jsonObject.getString("state");
                    String errmsg = jsonObject.getString("info");

                    if ("success".equals(state)) {
                        HToast.success(errmsg);
                        // The stored value is the hash of the newPsw field as it is when the reply
                        // arrives, not the plain text.
                        PerferencesUtil.getinstance(EditPasswordActivity.this.getApplicationContext()).saveString("password", MD5Util.MD5Encode(newPsw, "UTF-8"));//修改密码
                        EditPasswordActivity.this.finish();
                    } else if ("fail".equals(state)) {
                        HToast.error(errmsg);
                    }
                } catch (Exception e) {

                    // Any missing or unparsable reply field ends up in this generic failure toast.
                    HToast.error("修改密码失败!");
                }
            }

            @Override
            public void onFailed(int what) {
                HToast.error(getString(R.string.host_unknown));
            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改密码"); //统计页面
        MobclickAgent.onResume(EditPasswordActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改密码"); // 保持 onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(EditPasswordActivity.this);
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {
        setTitle("修改密码");
        View childContent = View.inflate(this, R.layout.activity_edit_password, null);
        return childContent;
    }
}
