/*
 * Lets the user sign in, or go on to registration or password recovery. A click on the login
 * button reads and trims both fields, checks that neither is empty, checks the network,
 * MD5-encodes the password and posts it with the user name. On a success reply it stores the
 * returned user's name, id, image URL and account in preferences, marks the session logged in and
 * replaces itself with MainActivity. The register link first fetches credential types into the
 * shared MyApplication.credentialsTypes list, and RegisteActivity opens only once that list is
 * filled. Page start and end go to the analytics agent in onResume and onPause.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CredentialsType;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityListRequest;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.MD5Util;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;

import java.util.List;


/**
 * 登录模块
 */
public class LoginActivity extends BaseActivity {
    /**
     * Input fields and the values last read from them; autoLogin sets loginname and password
     * before validating them.
     */
    private ClearEditText login_user_name, login_user_password;
    private Button login_button;
    private String loginname, password;
    /**
     * Set in onCreate; the login callback and goHome write through it, so it must exist before any
     * reply arrives.
     */
    private PerferencesUtil perferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets clickLeftButton's exit() close this screen together with every
        // other activity the manager holds.
        ActivityManager.getInstance().addActivity(this); //初始化Acitvity并添加到ActivityStact中
        perferencesUtil = PerferencesUtil.getinstance(this);//初始化存储类
        setTitle("用户登录");//设置标题
        setLeftButton(View.GONE);//设置是否显示返回按钮
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        login_user_name = (ClearEditText) findViewById(R.id.login_user_name);
        login_user_password = (ClearEditText) findViewById(R.id.login_user_password);
        TextView tv_registe = (TextView) findViewById(R.id.tv_registe);
        TextView tv_find_psw = (TextView) findViewById(R.id.tv_find_psw);
        login_button = (Button) findViewById(R.id.login_button);
        // All three listeners are this activity, and onClick tells them apart by view id.
        tv_find_psw.setOnClickListener(this);
        tv_registe.setOnClickListener(this);
        login_button.setOnClickListener(this);
    }


    @Override
    public View getContentView() {
        // Supplies the page body to BaseActivity; this layout holds the ids that initView looks
        // up.
        View childContent = View.inflate(this, R.layout.activity_login, null);
        return childContent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                autoLogin();
                break;
            case R.id.tv_registe://注册
                // Registration needs the credential types from the server, so without a connection
                // only a toast appears and nothing opens.
                if (Util.isNetwork(getApplicationContext())) {
                    try {
                        getCredentialsType();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.error(getString(R.string.no_network));
                }
                break;
            case R.id.tv_find_psw://找回密码
                Intent findPswIntent = new Intent(getApplicationContext(), FindPswActivity.class);
                startActivity(findPswIntent);
                break;
        }
    }

    /**
     * 检查网络自动登陆
     */
    private void autoLogin() {
        // Both values are trimmed, so a field holding only spaces counts as empty in
        // checkLoginPsw.
        loginname = login_user_name.getText().toString().trim();
        password = login_user_password.getText().toString().trim();
        KeyBoardUtils.closeKeybord(login_user_password, this);//收起键盘

        if (checkLoginPsw(loginname, password)) {
            if (Util.isNetwork(getApplicationContext())) {
                //登陆
                try {
                    // Only the MD5Encode result of the trimmed password is sent, never the typed
                    // text. An exception from hashing or queuing is caught with no message shown.
                    login(loginname, MD5Util.MD5Encode(password, "UTF-8"));

                } catch (Exception e) {

                }
            } else {
                //没有网络

                ToastUtils.error(getString(R.string.no_network));
            }
        }
    }

    /**
     * 用户登陆
     */
    private void login(final String username, String password) {
        // The reply is parsed as a JSONObject; the form fields UserName and Password carry the
        // name and the hashed password.
        EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-service.example/api/user/login", JSONObject.class);
        request.setCancelSign("");
        request.add("UserName", username);
        request.add("Password", password);


        // Queued through NoHttpUtils with this activity and a progress message; the listener below
        // handles the reply.
        NoHttpUtils.getInstance().add(this,
                "正在登录...",
                false,
                0,
                request,
                new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Result<JSONObject> result) {
                        try {
                            JSONObject object = result.getResult();

                            // The reply carries a state string and an info string; info holds the
                            // user record as JSON text, which is parsed with org.json below.
                            String state = object.getString("state");

                            String info = object.getString("info");
                            // Passes when the whole of state occurs inside the word "success", so
                            // "success" passes and "fail" falls to the next branch. Any other
                            // state leaves the screen as it is, with no message. A null state
                            // makes contains throw, which lands in the catch.
                            if ("success".contains(state)) {
                                //保存用户信息
                                org.json.JSONObject user = new org.json.JSONObject(info);
                                perferencesUtil.saveString("username", user.getString("Name"));
                                String userid = user.getString("Id");
                                perferencesUtil.saveString("userid", userid);
                                String photoUrl = user.getString("ImageUrl");
                                perferencesUtil.saveString("imageurl", photoUrl);
                                perferencesUtil.saveString("loginname", user.getString("UserName"));//登陆账号
                                // Runs only after all four values are saved.
                                goHome();
                            } else if ("fail".contains(state)) {
                                ToastUtils.error("用户名或密码错误");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.error("登录失败！");
                        }
                    }

                    @Override
                    public void onFailed(int what) {

                        ToastUtils.error(getString(R.string.host_unknown));
                    }

                    @Override
                    public void onFinish(int what) {

                    }


                }

        );
    }


    /**
     * 验证输入项
     */
    private Boolean checkLoginPsw(String loginname, String passWord) {
        // The name is checked first, so when both fields are empty only the name field shakes and
        // warns.
        Boolean valid = false;
        if ("".equals(loginname)) {
            login_user_name.setShakeAnimation(); //抖动动画
            ToastUtils.warning(getString(R.string.no_loginname));
        } else if ("".equals(passWord)) {
            login_user_password.setShakeAnimation();
            ToastUtils.warning(getString(R.string.no_psw));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 登陆成功以后跳转Activity
     */
    private void goHome() {
        // Finishing first removes the login screen from the back stack, so Back from MainActivity
        // does not return here; isLogin is then saved as true.
        finish();
        perferencesUtil.saveBoolean("isLogin", true);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("登陆"); // 保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息
        MobclickAgent.onResume(this);
    }

    @Override
    public void clickLeftButton() {
        // Exits all activities registered with the manager instead of only finishing this one.
        ActivityManager.getInstance().exit();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("登陆");
        MobclickAgent.onPause(this);
    }


    /**
     * Fetches credential types for registration into the app-wide MyApplication.credentialsTypes
     * list. The list is cleared only when the reply has at least one item, so a null or empty
     * reply keeps the old contents and shows a load error.
     */
    public void getCredentialsType() {
        EntityListRequest<CredentialsType> request = new EntityListRequest<>("https://api.exam-service.example/api/user/getCredentialsType", CredentialsType.class);
        request.setCancelSign("");

        NoHttpUtils.getInstance().add(this,
                "正在加载数据...",
                false,
                0,
                request,
                new HttpListener<List<CredentialsType>>() {
                    @Override
                    public void onSucceed(int what, Result<List<CredentialsType>> result) {
                        try {
                            List<CredentialsType> credentialsTypes = result.getResult();
                            if (credentialsTypes != null && credentialsTypes.size() > 0) {
                                MyApplication.credentialsTypes.clear();
                                for (CredentialsType credentialsType : credentialsTypes) {
                                    // Only a type whose name equals "身份证" is preselected and every
                                    // other one is cleared. A reply without that name leaves none
                                    // checked, and one that has it twice checks both.
                                    if ("身份证".equals(credentialsType.name))
                                    {
                                        credentialsType.isCheck = true;
                                    }
                                    else
                                    {
                                        credentialsType.isCheck = false;
                                    }
                                    MyApplication.credentialsTypes.add(credentialsType);
                                }
                                if (MyApplication.credentialsTypes.size() > 0) {
                                    // Registration opens only after the shared list has entries.
                                    Intent intent = new Intent(getApplicationContext(), RegisteActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.error("加载数据失败！");
                                }
                            } else {
                                ToastUtils.error("加载数据失败！");
                            }
                        } catch (Exception ex) {
                            ToastUtils.error("加载数据失败！");
                        }
                    }

                    @Override
                    public void onFailed(int what) {

                    }

                    @Override
                    public void onFinish(int what) {

                    }


                }

        );


    }
}
