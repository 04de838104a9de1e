/*
 * Second step of changing the phone number: it makes a six-digit code, asks the server to send it
 * by SMS, and checks the user's entry against it locally. onCreate reads the new number from the
 * intent extras and calls getCode at once. getCode signs a timestamped request with MD5 and hands
 * it to getMobileCode; a success reply stores the code under "mobilecode" and starts a 60-second
 * countdown driven by the handler. The button compares the input with the stored code and, on a
 * match, calls updateMobile, which saves the number and ends the flow through ActivityManager.
 */
package com.alrovio.exam;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.MD5Util;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 修改手机号验证
 */
public class EditMobileCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-private because EditMobileCodeActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.tv_regist_nocode)
    TextView tv_regist_nocode;
    @BindView(R.id.tv_regist_number)
    TextView tv_regist_number;
    @BindView(R.id.tv_mobile_tip)
    TextView tv_mobile_tip;
    @BindView(R.id.et_registe_code)
    ClearEditText et_registe_code;
    @BindView(R.id.bt_registe)
    Button bt_registe;

    /**
     * Created the first time the resend link is tapped and reused afterwards.
     */
    private PopupWindow popWindow;
    private String mobile;
    private PerferencesUtil perferencesUtil;
    /**
     * Seconds left before a resend is allowed; reset to 60 on each successful send and lowered by
     * one for each handler tick.
     */
    private int recLen = 60;
    private String newCode = "";
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perferencesUtil = PerferencesUtil.getinstance(this);
        userid = perferencesUtil.getString("userid", "");
        // Needs the starting intent to carry extras; with none, getExtras() returns null and this
        // line throws.
        mobile = getIntent().getExtras().getString("mobile");
        bt_registe.setText("修改");
        bt_registe.setOnClickListener(this);
        tv_regist_nocode.setOnClickListener(this);
        tv_mobile_tip.setText("短信验证码发送到" + mobile);
        getCode();
        // Registers this screen with ActivityManager, whose EditMobileExit is called after a
        // successful update.
        ActivityManager.getInstance().addEditMobileActivity(this);

    }

    private void getCode() {
        if (Util.isNetwork(EditMobileCodeActivity.this)) {
            SecureRandom ra = new SecureRandom();
            // nextDouble is in [0,1), so the value is in [100000, 999999.x) and the int cast
            // always gives six digits; for example 0.5 gives 550000.
            String code = String.valueOf((int) (ra.nextDouble() * 900000f + 100000f));
            // The timestamp has 17 digits, running from the year down to milliseconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date curDate = new Date(System.currentTimeMillis());
            String time = formatter.format(curDate);
            // The hash input is a fixed prefix, then the timestamp, mobile number and code, in
            // that order. The same timestamp, mobile number and code are also sent as plain
            // parameters next to the hash.
            String content = "SMS_SIGN_SECRET" + time + mobile + code;
            String md5 = MD5Util.MD5Encode(content, "UTF-8");
            getMobileCode(md5, time, mobile, code);
        } else {
            ToastUtils.error(getString(R.string.no_network));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_registe:
                //验证码
                KeyBoardUtils.closeKeybord(et_registe_code, EditMobileCodeActivity.this);
                String inputCode = et_registe_code.getText().toString().trim();
                if (!TextUtils.isEmpty(inputCode)) {
                    // Only the code from the most recent successful send is stored, so a resend
                    // replaces any earlier code.
                    String code = perferencesUtil.getString("mobilecode", "");
                    if (code.equals(inputCode)) {
                        updateMobile(userid, mobile);
                    } else {
                        ToastUtils.error(getString(R.string.no_regist_code_error));
                    }
                } else {
                    ToastUtils.error(getString(R.string.no_regist_code));
                }
                break;
            case R.id.tv_regist_nocode://重新发送验证码
                // A resend first asks for confirmation in a popup instead of sending right away.
                showPopupWindow(tv_regist_nocode);
                break;
        }
        super.onClick(v);
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    public View getContentView() {

        setTitle("修改手机号");
        View childContent = View.inflate(this, R.layout.activity_registe_mobile, null);
        return childContent;
    }

    /**
     * The popup is built once. Its animation, focus, outside-touch and background settings are
     * applied again on every show.
     */
    private void showPopupWindow(View parent) {
        if (popWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.quit_select_pop, null);
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

            initPop(view);
        }

        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set so that a touch outside the popup can dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * OK dismisses the popup before requesting a new code; cancel only dismisses it.
     */
    public void initPop(View view) {
        TextView quit_ok = (TextView) view.findViewById(R.id.quit_ok);
        LinearLayout quit_cancel = (LinearLayout) view.findViewById(R.id.quit_cancel);
        quit_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                getCode();
            }
        });

        quit_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Countdown driver that handles message 1 once a second. Starting from 60, the first tick
     * shows 59, and when recLen reaches 0 the countdown text is hidden and the resend link is
     * shown. The handler is created during construction on the main thread, so it can touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    recLen--;
                    tv_regist_number.setText("重新发送验证码需要" + recLen + "秒");
                    // A new tick is queued only while time remains, so the loop stops by itself at
                    // zero.
                    if (recLen > 0) {
                        android.os.Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);

                    } else {
                        tv_regist_number.setVisibility(View.GONE);
                        tv_regist_nocode.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    /**
     * Sends the user id and the new number as GET parameters; it is reached only after the entered
     * code matches the stored one.
     */
    public void updateMobile(String userId, final String mobile) {

        EntityRequest<JSONObject> request = new EntityRequest("https://api.exam-platform.example/api/user/updateUserbasicInfo", RequestMethod.GET, JSONObject.class);
        request.setCancelSign("");
        request.add("Id", userId);
        request.add("Mobile", mobile);
        request.add("isYunNanFaZhi", true);
        NoHttpUtils.getInstance().add(this, "正在修改手机号...",false, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    JSONObject jsonObject = result.getResult();
                    // A null result throws here and is reported by the catch below.
                    String state = jsonObject.getString("state");
                    String errmsg = jsonObject.getString("info");
                    if ("success".equals(state)) {
                        // The number is saved locally only after the server reports success.
                        perferencesUtil.saveString("mobile", mobile);
                        ToastUtils.success(errmsg);
                        // Finishes every screen registered for this flow, including this one.
                        ActivityManager.getInstance().EditMobileExit();
                    } else if ("fail".equals(state)) {
                        ToastUtils.error(errmsg);
                    }
                } catch (Exception e) {
                    ToastUtils.error("注册失败!");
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

    /**
     * The code parameter is final so that the success callback can store the exact value that was
     * sent.
     */
    public void getMobileCode(String md5, String time, String mobile, final String code) {
        EntityRequest<JSONObject> request = new EntityRequest("https://api.exam-platform.example/api/user/sendSms", RequestMethod.GET, JSONObject.class);
        request.setCancelSign("");
        request.add("signNature", md5);
        request.add("timestamp", time);
        request.add("mobile", mobile);
        request.add("code", code);
        NoHttpUtils.getInstance().add(EditMobileCodeActivity.this, "正在获取验证码...", false,0, request, new HttpListener<JSONObject>() {
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    JSONObject jsonObject = result.getResult();
                    String state = jsonObject.getString("state");
                    String errmsg = jsonObject.getString("info");
                    if ("success".equals(state)) {
                        // The code is stored only once the server confirms the SMS was sent, so a
                        // failed send leaves the previous code in place.
                        perferencesUtil.saveString("mobilecode", code);
                        ToastUtils.success("验证码获取成功!");
                        // Resetting the counter before the first tick makes a resend count down
                        // from a full 60 seconds.
                        recLen = 60;
                        tv_regist_nocode.setVisibility(View.GONE);
                        tv_regist_number.setVisibility(View.VISIBLE);
                        // The first tick comes after one second; the handler then keeps
                        // rescheduling itself.
                        Message mesg = handler.obtainMessage(1);
                        handler.sendMessageDelayed(mesg, 1000);
                    } else if ("fail".equals(state)) {
                        ToastUtils.error(errmsg);
                        // On a refused send, the resend link is shown again at once instead of the
                        // countdown.
                        tv_regist_number.setVisibility(View.GONE);
                        tv_regist_nocode.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    ToastUtils.error("验证码获取失败!");
                }
            }

            public void onFailed(int what) {
                ToastUtils.error(getString(R.string.host_unknown));
            }

            public void onFinish(int what) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改手机号验证"); //统计页面
        MobclickAgent.onResume(EditMobileCodeActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改手机号验证"); // 保持 onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(EditMobileCodeActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown message, so the handler does not update views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
