/*
 * Lets the user pick one of two sex values with a pair of checkboxes and save it to the server,
 * then to preferences. `init` preselects a box from the stored "sex" preference, defaulting to the
 * male value. `onClick` keeps the two boxes mutually exclusive. Tapping the save row shows the
 * loading view and calls `updateSexs`, whose callback stores the value and finishes only when the
 * state is "success". `onResume` and `onPause` report page start and end to `MobclickAgent` under
 * the same page name.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;

public class EditSexActivity extends BaseActivity {


    private CheckBox cb_man, cb_woman;
    /**
     * Value chosen at the most recent save tap; it is set just before `updateSexs` is called.
     */
    private String sex;
    private PerferencesUtil perferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perferencesUtil = PerferencesUtil.getinstance(this);
        init();
    }

    private void init() {
        cb_woman = (CheckBox) findViewById(R.id.cb_woman);
        cb_man = (CheckBox) findViewById(R.id.cb_man);
        LinearLayout ll_save_sex = (LinearLayout) findViewById(R.id.ll_save_sex);
        ll_save_sex.setOnClickListener(this);
        cb_woman.setOnClickListener(this);
        cb_man.setOnClickListener(this);
        // Uses `contains` rather than `equals`, so a stored value that includes either character
        // still selects a box, with male checked first. A value containing neither leaves both
        // boxes as the layout defines them.
        String sex = perferencesUtil.getString("sex", "男");
        if (sex.contains("男")) {
            cb_man.setChecked(true);
            cb_woman.setChecked(false);
        } else if (sex.contains("女")) {
            cb_man.setChecked(false);
            cb_woman.setChecked(true);
        }
    }

    @Override
    public void clickLeftButton() {
        onBackPressed();
    }

    @Override
    public View getContentView() {
        setTitle("修改性别");
        View childContent = View.inflate(this, R.layout.activity_edit_sex, null);
        return childContent;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each box click sets both states, so clicking an already-checked box keeps it checked
            // instead of leaving neither selected.
            case R.id.cb_man:
                cb_man.setChecked(true);
                cb_woman.setChecked(false);
                break;
            case R.id.cb_woman:
                cb_man.setChecked(false);
                cb_woman.setChecked(true);
                break;
            // When neither box is checked, no request is sent.
            case R.id.ll_save_sex:
                setLoad(View.VISIBLE);
                String userid = perferencesUtil.getString("userid", "");
                if (cb_man.isChecked()) {
                    sex = "男";
                    updateSexs(userid, sex);
                } else if (cb_woman.isChecked()) {
                    sex = "女";
                    updateSexs(userid, sex);
                }
                break;

        }
    }

    /**
     * Sends the user id and chosen value with `isYunNanFaZhi` true. The value is saved locally
     * only after the server answers "success", so a rejected or failed update leaves the stored
     * preference as it was.
     */
    private void updateSexs(String userId, final String sex) {
        EntityRequest<JSONObject> request = new EntityRequest<JSONObject>("https://api.exam-portal.example/api/user/updateUserbasicInfo", JSONObject.class);
        request.setCancelSign("");
        request.add("Id", userId);
        request.add("Sex", sex);
        request.add("isYunNanFaZhi", true);
        NoHttpUtils.getInstance().add(this, "正在修改...", false, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                JSONObject jsonObject = result.getResult();
                if (jsonObject != null) {
                    String state = jsonObject.getString("state");
                    String errmsg = jsonObject.getString("info");
                    // Only a state of exactly "success" counts as success.
                    if ("success".equals(state)) {
                        perferencesUtil.saveString("sex", sex);
                        setLoad(View.GONE);
                        ToastUtils.success(errmsg);
                        finish();
                    } else if ("fail".equals(state)) {
                        setLoad(View.GONE);
                        ToastUtils.error(errmsg);
                    }
                } else {
                    ToastUtils.error("修改失败！");
                }
            }

            @Override
            public void onFailed(int what) {
                ToastUtils.error(getString(R.string.host_unknown));
            }

            // Hides the loading view again, covering the null-result and `onFailed` paths, which
            // do not hide it themselves.
            @Override
            public void onFinish(int what) {
                setLoad(View.GONE);
            }
        });
    }

    //页面统计
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改性别"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    /**
     * Mirrors `onResume`, so each page start reported there is paired with an end under the same
     * name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改性别");
        MobclickAgent.onPause(this);
    }
}
