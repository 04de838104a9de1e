/*
 * Lets the user rename their department (科室) and keeps the saved name and id in step with the
 * server. onCreate reads the user id and the current department name from PerferencesUtil and
 * pre-fills the input. A save click validates the trimmed input, rejects a name equal to the
 * loaded one, and calls getEditKS to send a GET request through NoHttpUtils. On a success reply,
 * the department name and id carried inside the "info" field are written back to the "ksname" and
 * "ksid" keys and the screen closes.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.belvitro.toast.HToast;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;

/**
 * 修改科室
 */
public class EditKSActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled through the xUtils ViewInject annotation; onCreate dereferences it right after
     * super.onCreate, so binding must already have happened by then.
     */
    @ViewInject(R.id.et_update_ks)
    private ClearEditText et_update_ks;

    @ViewInject(R.id.ll_save_ks)
    private LinearLayout ll_save_ks;//保存
    private String userid;
    private String ksName;
    /**
     * Read again from preferences on every save click, so it holds the id stored by the latest
     * successful update.
     */
    private String ksid;
    /**
     * Name loaded in onCreate and used only to detect an unchanged input; it is never refreshed,
     * because a successful save finishes the activity.
     */
    private String oldKsName;
    private PerferencesUtil perferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perferencesUtil = PerferencesUtil.getinstance(this);
        // Falls back to an empty string when no user id has been saved.
        userid = perferencesUtil.getString("userid", "");
        ll_save_ks.setOnClickListener(this);

        oldKsName = perferencesUtil.getString("ksname", "");
        if (!TextUtils.isEmpty(oldKsName)) {
            et_update_ks.setText(oldKsName);
            // Puts the caret after the last character; for example "内科" has length 2, so the caret
            // lands at index 2.
            et_update_ks.setSelection(oldKsName.length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_save_ks://保存
                // The keyboard is closed before any check, so it is dismissed whatever the
                // outcome.
                KeyBoardUtils.closeKeybord(et_update_ks,this);
                ksid = perferencesUtil.getString("ksid", "");
                // When there is no network, the whole branch is skipped and no message is shown.
                if (Util.isNetwork(this)) {
                    ksName = et_update_ks.getText().toString().trim();
                    if (!TextUtils.isEmpty(ksName)) {
                        // The comparison is exact and made after trimming, so " 内科 " counts as
                        // unchanged when the saved name is "内科".
                        if (!this.ksName.equals(oldKsName)) {
                            if (!TextUtils.isEmpty(ksName)) {
                                getEditKS(userid, ksid, ksName);
                            } else {
                                et_update_ks.setShakeAnimation();
                                HToast.error(getString(R.string.input_ks_error));
                            }
                        } else {
                            ToastUtils.warning("科室名称未改变");
                        }
                    } else {
                        et_update_ks.setShakeAnimation();
                        ToastUtils.warning(getString(R.string.input_ks_error));
                    }
                }

                break;
        }
        // Runs after the switch for every clicked view, including ids this switch does not handle.
        super.onClick(v);
    }

    /**
     * Chooses which identifier to send by reading the ksid field, which onClick sets just before
     * calling; an empty id sends the user id, otherwise the department id is sent. The new name is
     * always added.
     */
    public void getEditKS(String userId, String departId,
                          String departName) {
        EntityRequest<JSONObject> request = new EntityRequest("https://api.exam-platform.example/api/user/updateDepartName", RequestMethod.GET, JSONObject.class);
        request.setCancelSign("");
        if (TextUtils.isEmpty(ksid)) {
            request.add("userId", userId);
        } else {
            request.add("departId", departId);
        }
        request.add("departName", departName);
        NoHttpUtils.getInstance().add(this, "正在修改科室...",false, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    JSONObject jsonObject = result.getResult();
                    if (jsonObject != null) {
                        // The reply carries a "state" flag and an "info" string; on success,
                        // "info" is itself JSON text holding departName and departId.
                        String state = jsonObject.getString("state");
                        String errmsg = jsonObject.getString("info");
                        // This is true when state is a substring of "success"; a null state makes
                        // contains throw, which ends up in the catch below.
                        if ("success".contains(state)) {
                            HToast.success("修改科室成功！");

                            // "info" is parsed a second time here; malformed text throws and shows
                            // the generic failure toast.
                            JSONObject jsonObject1 = JSON.parseObject(errmsg);
                            perferencesUtil.saveString("ksname", jsonObject1.getString("departName"));
                            perferencesUtil.saveString("ksid", jsonObject1.getString("departId"));
                            // Closes only after both preference keys are written, so the previous
                            // screen reads the new values.
                            finish();
                        } else if ("fail".contains(state)) {
                            HToast.error(errmsg);
                        }
                    } else {
                        HToast.error("修改科室失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    HToast.error("修改科室失败！");
                }
            }

            @Override
            public void onFailed(int what) {
                // Reached when the request itself fails rather than when the server answers
                // "fail".
                HToast.error(getString(R.string.host_unknown));
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {

        // The title is set while the content view is built, so it appears as soon as the base
        // activity inflates this layout.
        setTitle("修改科室");
        View childContent = View.inflate(this, R.layout.activity_edit_ks, null);
        return childContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so that the statistics
        // pair up.
        MobclickAgent.onPageStart("修改科室"); //统计页面
        MobclickAgent.onResume(EditKSActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改科室"); // 保持 onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(EditKSActivity.this);
    }
}
