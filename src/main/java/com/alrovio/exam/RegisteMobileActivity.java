/*
 * Runs the phone-verification step of registration, using the RegistBean passed in the
 * "registbean" intent extra. On creation it shows the target number and asks the server to text a
 * six-digit code that this screen generates and signs. After a successful send, the code is kept
 * in preferences under "mobilecode" and the handler runs a 60-second countdown before the resend
 * link reappears. The register button compares the typed code with the stored one and, only if
 * they match and a network is present, posts the whole form. The handler is also passed to the
 * success prompt; a message with what 1037 closes this screen and any open RegisteActivity.
 */
package com.alrovio.exam;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.belvitro.toast.HToast;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.api.AppApplication;
import com.alrovio.exam.bean.RegistBean;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.MD5Util;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.PromptManager;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegisteMobileActivity extends BaseActivity implements View.OnClickListener {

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
     * Form data gathered on earlier screens; both the SMS request (through mobile) and the
     * registration request read from it.
     */
    private RegistBean registBean;
    private PerferencesUtil perferencesUtil;
    private String mobile;
    /**
     * Seconds left before a new code may be requested; reset to 60 on each successful send and
     * lowered by one per tick message.
     */
    private int recLen = 60;
    private PopupWindow popWindow;
    /**
     * Message 1 is a countdown tick that reschedules itself; message 1037 ends the registration
     * flow.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // The value is lowered before it is shown, so the first tick, one second after
                    // sending, shows 59, and the sixtieth tick shows 0.
                    recLen--;
                    tv_regist_number.setText("重新发送验证码需要"+recLen+"秒");
                    // A new tick is scheduled only while time remains, so the chain stops at 0 and
                    // swaps the countdown label for the resend link.
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tv_regist_number.setVisibility(View.GONE);
                        tv_regist_nocode.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1037:
                    RegisteMobileActivity.this.finish();
                    // RegisteActivity may already be gone, in which case findActivity gives null
                    // and only this screen closes.
                    RegisteActivity registeActivity = (RegisteActivity) AppApplication.findActivity(RegisteActivity.class);
                    if (registeActivity!=null){
                        registeActivity.finish();
                    }
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perferencesUtil = PerferencesUtil.getinstance(this);
        // The launching intent must carry extras holding a serializable RegistBean under
        // "registbean"; without extras, getExtras() returns null and this line throws.
        registBean = (RegistBean) getIntent().getExtras().getSerializable("registbean");
        bt_registe.setOnClickListener(this);
        tv_regist_nocode.setOnClickListener(this);
        mobile = registBean.getMobile();
        tv_mobile_tip.setText("短信验证码发送到"+mobile);

        // A code is requested as soon as the screen opens, so the countdown starts without user
        // action.
        getCode();
    }

    private void getCode() {
        if (Util.isNetwork(this)) {
            // nextInt(900000) gives 0 to 899999, and adding 100000 gives 100000 to 999999, so the
            // code always has six digits; for example, 0 becomes "100000".
            String newCode = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
            // The timestamp is 17 digits, down to milliseconds, in the device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String date = formatter.format(curDate);
            // The signature is the MD5 of a fixed prefix followed by the timestamp, number and
            // code in that order; the same timestamp, number and code are sent as plain parameters
            // beside it.
            String param = MD5Util.MD5Encode("<SMS_SIGN_KEY>" + date + mobile + newCode, "UTF-8");
            getMobileCode(param, date, mobile, newCode);
        } else {
            ToastUtils.error(getString(R.string.no_network));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_registe:
                // The keyboard is closed before validation so the toasts that follow are not
                // covered.
                KeyBoardUtils.closeKeybord(et_registe_code, this);
                String code = et_registe_code.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    // The trimmed input is compared with the code saved by getMobileCode after the
                    // last successful send.
                    String oldCode = perferencesUtil.getString("mobilecode", "");
                    if (oldCode.equals(code)) {
                        if (Util.isNetwork(this)) {
                            regist(registBean);
                        } else {
                            ToastUtils.error(getString(R.string.no_network));
                        }
                    } else {
                        ToastUtils.error(getString(R.string.no_regist_code_error));
                    }
                } else {
                    ToastUtils.error(getString(R.string.no_regist_code));
                }
                break;
            // The resend link is only visible after the countdown ends or a send fails; it asks
            // for confirmation first.
            case R.id.tv_regist_nocode:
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
        setTitle("注册");
        View childContent = View.inflate(this, R.layout.activity_registe_mobile, null);
        return childContent;
    }


    /**
     * The popup is built once and reused; the display settings below are reapplied on every show.
     */
    private void showPopupWindow(View parent) {
        if (this.popWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.quit_select_pop, null);
            popWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
            initPop(view);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // On older platform versions a PopupWindow dismisses on an outside touch or back press
        // only when it has a background, so an empty drawable is set.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


    /**
     * Confirm dismisses the popup and requests a fresh code, which restarts the countdown if the
     * send succeeds; cancel only dismisses it.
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
     * Sends the registration form; the password is MD5-hashed before it leaves the device.
     */
    private void regist(final RegistBean registBean) {
        EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-service.example/api/user/regist", RequestMethod.POST, JSONObject.class);
        request.setCancelSign("");

        request.add("UserName", registBean.getLoginname());
        request.add("Name", registBean.getName());
        request.add("Password", MD5Util.MD5Encode(registBean.getPassword(), "UTF-8"));
        request.add("CredentialsType", registBean.getZjlxId());
        request.add("SertId", registBean.getZjhm());
        request.add("Sex", registBean.getSex());
        request.add("OrganizationId", registBean.getOrganizationId());
        request.add("Scope1", registBean.getScope1());
        request.add("departName", registBean.getZtks());
        request.add("Specialty", registBean.getRylbId());
        request.add("SpecialtyId1", registBean.getZyId());
        request.add("SpecialtyId2", registBean.getZy2Id());
        // The two title ids are joined with a comma, for example zcId "3" and zc2Id "7" give
        // "3,7".
        request.add("Title", registBean.getZcId() + "," + registBean.getZc2Id());
        request.add("Mobile", registBean.getMobile());
        request.add("isYunNanFaZhi", true);
        request.add("versionId", 3.0);
        NoHttpUtils.getInstance().add(this, "正在注册...", false, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    // A null body, or any exception while reading it, shows the generic failure
                    // toast.
                    JSONObject jsonObject = result.getResult();
                    if (jsonObject != null) {
                        String state = jsonObject.getString("state");
                        String errmsg = jsonObject.getString("info");
                        if ("success".contains(state)) {
                            // A registration event is logged, and the prompt receives the handler
                            // so it can deliver the closing message.
                            MobclickAgent.onEvent(RegisteMobileActivity.this, "event_register");
                            PromptManager.PromptRegist(RegisteMobileActivity.this, "恭喜您注册成功\n您的用户名为：" + registBean.getLoginname(), handler);
                        } else if ("fail".contains(state)) {
                            // The server's info text is shown as the error message.
                            HToast.error(errmsg);
                        }
                    } else {
                        HToast.error("注册失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    HToast.error("注册失败！");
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

    /**
     * newCode is final because the callback stores it, and only a success reply saves it; a failed
     * send leaves the previously stored code in place.
     */
    public void getMobileCode(String param, String date, String mobile, final String newCode) {
        EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-service.example/api/user/sendSms", RequestMethod.GET, JSONObject.class);
        request.setCancelSign("");
        request.add("signNature", param);
        request.add("timestamp", date);
        request.add("mobile", mobile);
        request.add("code", newCode);
        NoHttpUtils.getInstance().add(this, "正在获取验证码...", false, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    JSONObject object = result.getResult();
                    // If getResult() is null, this call throws and the catch block shows the
                    // failure toast.
                    String state = object.getString("state");
                    String errmsg = object.getString("info");
                    if ("success".equals(state)) {
                        perferencesUtil.saveString("mobilecode", newCode);
                        ToastUtils.success("验证码获取成功!");
                        // Resetting to 60 before the first tick makes each successful send restart
                        // a full countdown.
                        recLen = 60;
                        tv_regist_nocode.setVisibility(View.GONE);
                        tv_regist_number.setVisibility(View.VISIBLE);
                        Message mesg = handler.obtainMessage(1);
                        handler.sendMessageDelayed(mesg, 1000);
                    } else if ("fail".equals(state)) {
                        ToastUtils.error(errmsg);
                        // On a failed send the resend link is shown at once, with no countdown.
                        tv_regist_number.setVisibility(View.GONE);
                        tv_regist_nocode.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    ToastUtils.error("验证码获取失败!");
                }
            }

            @Override
            public void onFailed(int what) {
                // Called when the request itself fails rather than when the server replies with
                // "fail".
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
        // Page tracking starts here and is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("注册");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("注册");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so the countdown does not update views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
