/*
 * Drives a registration form made of sex radio buttons, text fields and picker rows for person
 * category, title, specialty, credential type and unit. Each picker row fetches its options from
 * the server, marks the saved choice, stores the list in a public static and opens a picker
 * activity. On return, onResume's setView reads the checked items back into the static selection
 * strings and labels. The check buttons query the shared checkData endpoint one field at a time,
 * while submitting builds a RegistBean and, through yzHandler, runs the three checks in sequence
 * before opening RegisteMobileActivity for result.
 */
package com.alrovio.exam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CompanyTypeBean;
import com.alrovio.exam.bean.CredentialsType;
import com.alrovio.exam.bean.MajorBean;
import com.alrovio.exam.bean.RegistBean;
import com.alrovio.exam.bean.TechnicalBean;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.listener.SimpleHttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.KeyBoardUtils;
import com.alrovio.exam.utils.PromptManager;
import com.alrovio.exam.utils.RegisteUtils;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.ClearEditText;

import java.util.List;

/**
 * Every row and check button is routed to this activity's onClick, which handles its own ids and
 * then forwards each click to BaseActivity's onClick.
 */
public class RegisteActivity extends BaseActivity {

    @ViewInject(R.id.rg_sex)
    private RadioGroup rg_sex;
    @ViewInject(R.id.rb_man)
    private RadioButton rb_man;
    @ViewInject(R.id.rb_woman)
    private RadioButton rb_woman;

    @ViewInject(R.id.et_registe_xm)
    private ClearEditText et_registe_xm;//姓名
    @ViewInject(R.id.et_registe_zjhm)
    private ClearEditText et_registe_zjhm;//证件号码
    @ViewInject(R.id.et_registe_loginname)
    private ClearEditText et_registe_loginname;//用户名
    @ViewInject(R.id.et_registe_password)
    private ClearEditText et_registe_password;
    @ViewInject(R.id.et_registe_passwordok)
    private ClearEditText et_registe_passwordok;

    @ViewInject(R.id.et_registe_mobile)
    private ClearEditText et_registe_mobile;
    @ViewInject(R.id.et_registe_ks)
    private ClearEditText et_registe_ks;

    @ViewInject(R.id.rl_registe_zc)
    private RelativeLayout rl_registe_zc;//职称
    @ViewInject(R.id.rl_registe_zy)
    private RelativeLayout rl_registe_zy;//专业
    @ViewInject(R.id.rl_registe_zjlx)
    private RelativeLayout rl_registe_zjlx;//证件类型
    @ViewInject(R.id.rl_registe_rylb)
    private RelativeLayout rl_registe_rylb;//人员类别
    @ViewInject(R.id.rl_registe_szdw)
    private RelativeLayout rl_registe_szdw;//所属单位

    @ViewInject(R.id.tv_regist_zc)
    private TextView tv_regist_zc;
    @ViewInject(R.id.tv_registe_zy)
    private TextView tv_registe_zy;
    @ViewInject(R.id.tv_regist_rylb)
    private TextView tv_regist_rylb;
    @ViewInject(R.id.tv_regist_zjlx)
    private TextView tv_regist_zjlx;
    @ViewInject(R.id.tv_regist_szdw)
    private TextView tv_regist_szdw;

    @ViewInject(R.id.webview_zjh)
    private WebView webview_zjh;

    /**
     * Holds the last message passed to alert by the bundled ID-card page; the text "false" marks
     * the number as invalid, and any other text lets the server check run.
     */
    private String isHFCard = "false";//是否是合法身份证

    /**
     * These selections are static so the picker activities can read and write them directly.
     * onDestroy resets them, so they do not carry over to the next visit.
     */
    public static String sex = "", zjlx = "", zjlxid = "", rylb = "", rylbid = "", zcid = "", zc = "", zc2 = "", zc2id = "",
            zy = "", zyid = "", zy2 = "", zy2id = "", scope1 = "", organizationId = "", szdwName = "";
    /**
     * Filled by getRYLB, getZC and getZY; each item's isCheck flag carries the picker's choice
     * back to setView, and a null list makes setView blank the matching label.
     */
    public static List<TechnicalBean.Technical> rylblists, zclists, zylists;
    /**
     * Not fetched in this class, yet setView shows a specialty only when both zylists and this
     * list are non-null.
     */
    public static List<MajorBean.Major> zy2lists;
    /**
     * Copied from MyApplication in onCreate; setView takes the credential type from the entries
     * whose isCheck is set.
     */
    public static List<CredentialsType> credentialsTypes;

    /**
     * Set at each submit tap, then read by yzHandler's validation and passed as the "registbean"
     * extra to RegisteMobileActivity, so the chain works on the values captured at that tap.
     */
    private RegistBean registBean;
    /**
     * Request code for RegisteMobileActivity; onActivityResult finishes this page when that
     * activity returns RESULT_OK.
     */
    private static final int SUCCESS_GREREGIST_CODE = 1;

    @ViewInject(R.id.bt_yz_mobile)
    private Button bt_yz_mobile;
    @ViewInject(R.id.bt_yz_yhm)
    private Button bt_yz_yhm;
    @ViewInject(R.id.bt_yz_zjh)
    private Button bt_yz_zjh;
    private int flag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setMyOnClickListener dereferences the injected views, so they must already be bound when
        // super.onCreate returns.
        setMyOnClickListener();
        // If MyApplication's list is null here, setView's first loop throws, onResume's catch
        // drops the exception, and no label is updated.
        credentialsTypes = MyApplication.credentialsTypes;
        initData();
    }


    private void initData() {

    }

    @Override
    protected void onResume() {
        try {
            // setView runs on every resume, which is how choices made in the picker activities
            // reach the labels; any exception it throws is caught so the analytics calls below
            // still run.
            setView();
        } catch (Exception e) {
        }
        // Page start and session resume are paired with onPageEnd and onPause in onPause.
        MobclickAgent.onPageStart("注册"); //统计页面
        MobclickAgent.onResume(this); //统计时长
        super.onResume();
    }

    /**
     * 设置界面
     */
    private void setView() throws Exception {
        // When several entries are checked the last one wins, because each match overwrites zjlx
        // and zjlxid; when none is checked the earlier values stay.
        for (CredentialsType credentialsType : credentialsTypes) {
            if (credentialsType.isCheck) {
                zjlx = credentialsType.name;
                zjlxid = credentialsType.paramenterId;
            }
        }

        if (rylblists != null) {
            for (TechnicalBean.Technical rylbBean : rylblists) {
                if (rylbBean.getIsCheck()) {
                    rylb = rylbBean.getSpecialty();
                    rylbid = rylbBean.getId();
                }
            }
            // rylb keeps its earlier value when no item is checked, so the label still shows the
            // last chosen category.
            tv_regist_rylb.setText(rylb);
        } else {
            tv_regist_rylb.setText("");
        }
        // zc and zc2 are not recomputed here and are joined with no separator, so "A" and "B" show
        // as "AB", while the specialty below is joined with a space.
        tv_regist_zc.setText(zc + zc2);

        // A specialty needs both levels' lists; if either list is null the label is cleared even
        // when zy and zy2 still hold text.
        if (zylists != null && zy2lists != null) {
            for (TechnicalBean.Technical zyBean : zylists) {
                if (zyBean.getIsCheck()) {
                    zy = zyBean.getSpecialty();
                    zyid = zyBean.getId();
                }
            }
            for (MajorBean.Major zy2bean : zy2lists) {
                if (zy2bean.getIsCheck()) {
                    zy2 = zy2bean.getDepartName();
                    zy2id = zy2bean.getId();
                }
            }
            tv_registe_zy.setText(zy + " " + zy2);
        } else {
            tv_registe_zy.setText("");
        }

        tv_regist_zjlx.setText(zjlx);
        // szdwName is not derived from any list here; it is shown exactly as stored.
        tv_regist_szdw.setText(szdwName);

    }

    /**
     * 设置监听事件
     */
    private void setMyOnClickListener() {

        // Registering this activity on the buttons and rows sends every tap to onClick's switch.
        bt_yz_zjh.setOnClickListener(this);
        bt_yz_yhm.setOnClickListener(this);
        bt_yz_mobile.setOnClickListener(this);

        rl_registe_zjlx.setOnClickListener(this);
        rl_registe_szdw.setOnClickListener(this);
        rl_registe_rylb.setOnClickListener(this);
        rl_registe_zy.setOnClickListener(this);
        rl_registe_zc.setOnClickListener(this);
    }


    @Override
    public void clickLeftButton() {
        // Builds a bean from the current fields only to decide whether to warn before leaving; as
        // a side effect it also refreshes the zjhm, loginname and mobile fields.
        RegistBean registBean = setRegiste();
        //判断是否需要做数据保护提示
        if (!RegisteUtils.isRegisteBack(registBean, this)) {
            PromptManager.PromptDialog(RegisteActivity.this, "注册还未完成，确定返回？", "确定", "取消", yzHandler, 1);
        } else {
            finish();
        }
    }

    @Override
    public View getContentView() {
        setTitle("用户注册");
        setRightNext(0);
        View childContent = View.inflate(this, R.layout.activity_registe, null);

        // The right title-bar button is the submit action: it needs a network, then snapshots the
        // form into the registBean field and passes it to RegisteUtils.isRegiste together with
        // webview_zjh and yzHandler.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (Util.isNetwork(RegisteActivity.this)) {
                    registBean = setRegiste();
                    RegisteUtils.isRegiste(webview_zjh, registBean, RegisteActivity.this, yzHandler);
                } else {
                    ToastUtils.error(getString(R.string.no_network));
                }
            }
        });

        return childContent;
    }

    /**
     * Runs the submit-time chain: validateSertId with isShow and isHand false calls
     * validateLoginname on success, which calls validateMobile on success, which then opens
     * RegisteMobileActivity. The single loading view started here covers all three requests; each
     * step closes it when the chain stops there.
     */
    private Handler yzHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            // This runs for every message on yzHandler; the leave-page prompt (flag 1) sends none,
            // it closes the page. registBean is the one built at the last submit tap.
            if (RegisteUtils.isRegiste(registBean, RegisteActivity.this)) {
                //先验证证件号
                startLoading("正在验证...");
                // zjhm is the field last filled by setRegiste or by the check button, not a value
                // passed in by the handler's message.
                validateSertId(zjhm, false, false);
            } else {
                endLoading();
            }
        }

        ;
    };
    /**
     * zjhm, loginname and mobile are written both by setRegiste and by the check buttons, and each
     * chained validator reads them when the previous request succeeds, so the chain uses whatever
     * text was read last.
     */
    String zjhm;

    private  String loginname,  mobile;

    @Override
    public void onClick(View v) {
        // Each check button trims its field, validates it locally, then calls the matching
        // validator with isShow and isHand true, so a dialog shows and the outcome is a toast or
        // message rather than the next step of the chain.
        switch (v.getId()) {
            case R.id.bt_yz_mobile://验证手机号
                //关闭软键盘
                KeyBoardUtils.closeKeybord(et_registe_mobile, this);
                mobile = et_registe_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.warning(getString(R.string.no_regist_mobile));
                } else {
                    //验证手机号
                    if (Util.isMobile(mobile)) {
                        // The server is asked only when the number is non-empty and Util.isMobile
                        // accepts it.
                        validateMobile(mobile, true, true);
                    } else {
                        ToastUtils.warning(getString(R.string.no_regist_mobile_error));
                    }
                }
                break;
            case R.id.bt_yz_yhm://验证用户名
                //关闭软键盘
                KeyBoardUtils.closeKeybord(et_registe_loginname, this);
                loginname = et_registe_loginname.getText().toString().trim();
                if (TextUtils.isEmpty(loginname)) {
                    ToastUtils.warning(getString(R.string.no_regist_loginname));
                } else {
                    //验证用户名
                    validateLoginname(loginname, true, true);
                }
                break;
            case R.id.bt_yz_zjh://验证证件号
                //关闭软键盘
                KeyBoardUtils.closeKeybord(et_registe_zjhm, this);
                zjhm = et_registe_zjhm.getText().toString().trim();
                // A credential type must be chosen first, because a 身份证 number is checked by the
                // page in webview_zjh before the server check, while other types go straight to
                // the server.
                if (TextUtils.isEmpty(zjlxid)) {
                    ToastUtils.warning(getString(R.string.no_regist_zjlxid));
                } else {
                    if (TextUtils.isEmpty(zjhm)) {
                        ToastUtils.warning(getString(R.string.no_regist_zjhm));
                    } else {
                        if ("身份证".equals(zjlx)) {
                            yzCard();
                        } else {
                            //验证证件号
                            validateSertId(zjhm, true, true);
                        }
                    }
                }
                break;
            case R.id.rl_registe_rylb:

                //判断网络
                if (Util.isNetwork(RegisteActivity.this)) {
                    getRYLB();
                } else {
                    ToastUtils.error(getString(R.string.no_network));
                }
                break;
            case R.id.rl_registe_szdw:
                //判断网络
                if (Util.isNetwork(RegisteActivity.this)) {
                    getUnits();
                } else {
                    ToastUtils.error(getString(R.string.no_network));
                }
                break;

            case R.id.rl_registe_zc:
                //判断网络
                if (Util.isNetwork(RegisteActivity.this)) {
                    getZC();
                } else {
                    ToastUtils.error(getString(R.string.no_network));
                }
                break;

            case R.id.rl_registe_zjlx://证件类型
                // Passes the current zjlxid to the picker; setView later reads the choice from the
                // isCheck flags in credentialsTypes.
                RegisteZJLXActivity.start(RegisteActivity.this, zjlxid);
                break;

            case R.id.rl_registe_zy:
                // Specialty options depend on the person category, so rylbid becomes getZY's
                // parentId; the request runs only when RegisteUtils.isExitRYLB returns true for
                // rylb and rylbid.
                if (RegisteUtils.isExitRYLB(RegisteActivity.this, rylb, rylbid)) {
                    getZY(rylbid);
                }
                break;
            default:
                break;
        }

        // BaseActivity's onClick still sees every click after this switch has run.
        super.onClick(v);
    }

    private void yzCard() {
        // Loads the bundled page; once it finishes, the number is passed to the page's checkIdcard
        // function inside an alert call, so the verdict comes back as the alert message in
        // onJsAlert.
        WebSettings webSettings = webview_zjh.getSettings();
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载assets中的网页
        webview_zjh.loadUrl("file:///android_asset/javascript.html");
        //处理JS弹出的对话框
        webview_zjh.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                // result.confirm() closes the JS alert, and returning true tells the WebView the
                // client handled it, so no native dialog appears; a message of "false" stops here,
                // and any other message runs the server check with dialog and toast.
                isHFCard = message;
                result.confirm();
                if ("false".equals(isHFCard)) {
                    ToastUtils.warning(getString(R.string.no_regist_zjhm_error));
                } else {
                    validateSertId(zjhm, true, true);
                }
                return true;
            }
        });

        webview_zjh.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webview_zjh.post(new Runnable() {
                    @Override
                    public void run() {
                        // 转义证件号，避免破坏JS字符串
                        String escaped = zjhm == null ? null : zjhm.replace("\\", "\\\\").replace("'", "\\'");
                        // Backslashes are doubled before quotes are escaped, so the backslashes
                        // added for quotes are not doubled again: a'b\c becomes a\'b\\c; a null
                        // zjhm becomes the text 'null' in the script.
                        String call = "javascript:alert(checkIdcard('" + escaped + "'))";
                        webview_zjh.loadUrl(call);
                    }
                });
            }

        });
    }

    /**
     * 构造注册信息
     */
    private RegistBean setRegiste() {
        // Reads each text field trimmed and combines it with the static picker selections; zjhm,
        // loginname and mobile are also kept in fields for the validators.
        RegistBean registBean = new RegistBean();
        String name, password, passwordok, ks;
        zjhm = et_registe_zjhm.getText().toString().trim();
        name = et_registe_xm.getText().toString().trim();
        loginname = et_registe_loginname.getText().toString().trim();
        password = et_registe_password.getText().toString().trim();
        passwordok = et_registe_passwordok.getText().toString().trim();
        ks = et_registe_ks.getText().toString().trim();
        mobile = et_registe_mobile.getText().toString().trim();
        registBean.setLoginname(loginname);
        registBean.setMobile(mobile);
        registBean.setName(name);
        registBean.setPassword(password);
        registBean.setPasswordok(passwordok);
        registBean.setRylbId(rylbid);
        registBean.setScope1(scope1);
        // Any state other than rb_man being checked, including no selection at all, yields 女.
        registBean.setSex("" + (rg_sex.getCheckedRadioButtonId() == R.id.rb_man ? "男" : "女"));
        registBean.setOrganizationId(organizationId);
        registBean.setZcId(zcid);
        registBean.setZc2Id(zc2id);
        registBean.setZjhm(zjhm);
        registBean.setZjlxId(zjlxid);
        registBean.setZtks(ks);
        registBean.setZyId(zyid);
        registBean.setZy2Id(zy2id);
        return registBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only SUCCESS_GREREGIST_CODE is handled, and a result other than RESULT_OK leaves the
        // form open with its data.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SUCCESS_GREREGIST_CODE://注册验证通过，需要关闭页面
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("注册"); //统计页面
        MobclickAgent.onPause(this); //统计时长
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnBoolean = true;
        // The back key is consumed on ACTION_DOWN and goes through the same leave-page check as
        // the title-bar back button; other keys, and the back key's ACTION_UP, go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                RegistBean registBean = setRegiste();
                //判断是否需要做数据保护提示
                if (!RegisteUtils.isRegisteBack(registBean, RegisteActivity.this)) {
                    PromptManager.PromptDialog(RegisteActivity.this, "注册还未完成，确定返回？", "确定", "取消", yzHandler, 1);
                } else {
                    finish();
                }
            }
        } else {
            returnBoolean = super.onKeyDown(keyCode, event);
        }
        return returnBoolean;
    }


    /**
     * 获取单位
     */

    private void getUnits() {
        // aresMap is cleared before each load, but companyTypes is replaced only when the server
        // returns a non-empty list, so a failed or empty reply keeps the previous list and does
        // not open the picker.
        MyApplication.aresMap.clear();
        EntityRequest<CompanyTypeBean> request = new EntityRequest<>("https://api.exam-service.example/api/WebApp/getCompanyType", RequestMethod.GET, CompanyTypeBean.class);
        request.setCancelSign("RegisteActivity");
        NoHttpUtils.getInstance().add(RegisteActivity.this, "正在加载...", true, 0, request, new SimpleHttpListener<CompanyTypeBean>() {

            @Override
            public void onFailed(int what) {
                super.onFailed(what);
                ToastUtils.error("请求失败，请重试");
            }

            @Override
            public void onSucceed(int what, Result<CompanyTypeBean> result) {
                CompanyTypeBean companyTypeBeen = result.getResult();
                if (companyTypeBeen != null && companyTypeBeen.data != null && companyTypeBeen.data.size() > 0) {
                    MyApplication.companyTypes.clear();
                    MyApplication.companyTypes.addAll(companyTypeBeen.data);

                    //可以跳转
                    if (MyApplication.companyTypes.size() > 0) {
                        Intent companyTypeIntent = new Intent(RegisteActivity.this, RegisteCompanyTypeActivity.class);
                        startActivity(companyTypeIntent);
                    } else {
                        ToastUtils.error("没有数据");
                    }

                } else {
                    ToastUtils.error("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 验证证件号
     */
    public void validateSertId(final String sertId, final boolean isShow, final boolean isHand) {//验证证件号
        // Sends dataName "SertId" with the number as dataValue to checkData, the same endpoint the
        // user-name and mobile checks use with other dataName values. The reply's state decides
        // the outcome: "success" toasts in manual mode or moves on in chain mode, and "fail" shows
        // the info text in a dialog.
        EntityRequest<JSONObject> request = new EntityRequest<JSONObject>("https://api.exam-service.example/api/user/checkData", JSONObject.class);
        request.setCancelSign("");
        request.add("appVersion", "ynfz");
        request.add("dataName", "SertId");
        request.add("dataValue", sertId);
        request.add("versionId", 3.0);
        HttpListener<JSONObject> httpListener = new HttpListener<JSONObject>() {

            @Override
            public void onSucceed(int what, Result<JSONObject> response) {

                JSONObject jsonObject = response.getResult();
                // An empty or unparsable body is reported as a failed request. A state that is
                // neither "success" nor "fail" leaves the loading open in chain mode.
                if (jsonObject == null) {
                    onFailed(what);
                    return;
                }
                String state = jsonObject.getString("state");
                String info = jsonObject.getString("info");
                if ("success".equals(state)) {
                    if (isHand) {
                        ToastUtils.success("证件号可以使用");
                    } else {
                        // loginname is the field from the last setRegiste, and isHand stays false,
                        // so the next step continues the chain instead of toasting.
                        validateLoginname(loginname, false, isHand);
                    }
                } else if ("fail".equals(state)) {
                    if (!isHand) {
                        endLoading();
                    }
                    showMessage(info);
                }
            }

            @Override
            public void onFailed(int what) {
                // In chain mode the shared loading view has to be closed here because no later
                // step will run; manual mode opened none to close.
                if (!isHand) {
                    endLoading();
                }
                ToastUtils.error(getString(R.string.host_unknown));
            }

            @Override
            public void onFinish(int what) {
            }
        };

        // isShow chooses between the overload that takes this activity and a loading text, used by
        // the check buttons, and the bare overload used in the chain, where the handler's
        // startLoading already shows progress.
        if (isShow) {
            NoHttpUtils.getInstance().add(RegisteActivity.this, "正在验证...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }
    }

    /**
     * 验证用户名
     */
    public void validateLoginname(final String userName, final boolean isShow, final boolean isHand) {//验证用户名
        // Follows the same pattern as validateSertId with dataName "UserName"; a success in chain
        // mode moves on to validateMobile with the mobile field.
        EntityRequest<JSONObject> request = new EntityRequest<JSONObject>("https://api.exam-service.example/api/user/checkData", JSONObject.class);
        request.setCancelSign("");
        request.add("appVersion", "ynfz");
        request.add("dataName", "UserName");
        request.add("dataValue", userName);
        request.add("versionId", 3.0);
        HttpListener<JSONObject> httpListener = new HttpListener<JSONObject>() {

            @Override
            public void onSucceed(int what, Result<JSONObject> response) {

                JSONObject jsonObject = response.getResult();
                if (jsonObject == null) {
                    onFailed(what);
                    return;
                }
                String state = jsonObject.getString("state");
                String info = jsonObject.getString("info");
                if ("success".equals(state)) {
                    if (isHand) {
                        ToastUtils.success("用户名可以使用");
                    } else {
                        validateMobile(mobile, false, isHand);
                    }
                } else if ("fail".equals(state)) {
                    if (!isHand) {
                        endLoading();
                    }
                    showMessage(info);
                }
            }

            @Override
            public void onFailed(int what) {
                if (!isHand) {
                    endLoading();
                }
                ToastUtils.error(getString(R.string.host_unknown));
            }

            @Override
            public void onFinish(int what) {

            }
        };
        if (isShow) {
            NoHttpUtils.getInstance().add(RegisteActivity.this, "正在验证...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }
    }

    /**
     * 验证手机号
     */
    public void validateMobile(final String mobile, final boolean isShow, final boolean isHand) {

        EntityRequest<JSONObject> request = new EntityRequest<JSONObject>("https://api.exam-service.example/api/user/checkData", JSONObject.class);
        request.setCancelSign("");
        request.add("appVersion", "ynfz");
        request.add("dataName", "Mobile");
        request.add("dataValue", mobile);
        request.add("versionId", 3.0);
        HttpListener<JSONObject> httpListener = new HttpListener<JSONObject>() {

            @Override
            public void onSucceed(int what, Result<JSONObject> response) {
                JSONObject jsonObject = response.getResult();
                if (jsonObject == null) {
                    onFailed(what);
                    return;
                }
                String state = jsonObject.getString("state");
                String info = jsonObject.getString("info");
                if ("success".equals(state)) {
                    if (isHand) {
                        ToastUtils.success("手机号可以使用");
                    } else {
                        //跳到注册手机页面
                        Intent mobileIntent = new Intent(RegisteActivity.this, RegisteMobileActivity.class);
                        // registBean is the field set at the submit tap and is not rebuilt here,
                        // so it carries the form exactly as it was read at that tap.
                        mobileIntent.putExtra("registbean", registBean);
                        // The request code ties back to onActivityResult, which finishes this page
                        // when the result is RESULT_OK.
                        startActivityForResult(mobileIntent, SUCCESS_GREREGIST_CODE);
                    }
                } else if ("fail".equals(state)) {
                    showMessage(info);
                }
            }


            @Override
            public void onFailed(int what) {
                ToastUtils.error(getString(R.string.host_unknown));
            }

            @Override
            public void onFinish(int what) {
                if (!isHand) {
                    endLoading();
                }
            }
        };

        if (isShow) {
            NoHttpUtils.getInstance().add(RegisteActivity.this, "正在验证...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }

    }

    /**
     * Loads specialty options for the chosen person category, marks the item matching the saved
     * zyid, publishes the list in zylists and opens RegisteZYActivity; setView picks up the choice
     * on resume.
     */
    private void getZY(String parentId) {

        EntityRequest<TechnicalBean> request = new EntityRequest<TechnicalBean>("https://api.exam-service.example/api/user/getMajorOne", TechnicalBean.class);
        request.setCancelSign("");
        request.add("parentId", parentId);
        NoHttpUtils.getInstance().add(RegisteActivity.this, "正在获取...", false, 0, request, new HttpListener<TechnicalBean>() {

            @Override
            public void onSucceed(int what, Result<TechnicalBean> response) {
                TechnicalBean zyBean = response.getResult();
                // A missing body or list is reported as a failed request, and the picker does not
                // open.
                if (zyBean == null || zyBean.getList() == null) {
                    onFailed(what);
                    return;
                }
                // Replacing zylists drops the isCheck marks of the previous list, so only zyid
                // decides which item is marked now.
                zylists = zyBean.getList();
                for (TechnicalBean.Technical technical : zylists) {
                    // An item is marked as selected when its id equals the saved zyid. An empty
                    // zyid marks nothing.
                    if (TextUtils.isEmpty(zyid)) {
                        technical.setIsCheck(false);
                    } else {
                        if (zyid.equals(technical.getId())) {
                            technical.setIsCheck(true);
                        } else {
                            technical.setIsCheck(false);
                        }
                    }
                }
                //跳转
                Intent zyIntent = new Intent(RegisteActivity.this, RegisteZYActivity.class);
                startActivity(zyIntent);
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
     * Same flow for titles, with no request parameter: the list goes to zclists with the item
     * matching zcid marked, then RegisteZCActivity opens.
     */
    private void getZC() {
        EntityRequest<TechnicalBean> request = new EntityRequest<TechnicalBean>("https://api.exam-service.example/api/user/getTechnicalTitle", TechnicalBean.class);
        request.setCancelSign("");
        NoHttpUtils.getInstance().add(RegisteActivity.this, "正在获取...", false, 0, request, new HttpListener<TechnicalBean>() {

            @Override
            public void onSucceed(int what, Result<TechnicalBean> response) {
                TechnicalBean zcBean = response.getResult();
                if (zcBean == null || zcBean.getList() == null) {
                    onFailed(what);
                    return;
                }
                zclists = zcBean.getList();
                for (TechnicalBean.Technical technical : zclists) {
                    // For example, zcid "7" marks only the item whose id is "7" and clears every
                    // other item.
                    if (TextUtils.isEmpty(zcid)) {
                        technical.setIsCheck(false);
                    } else {
                        if (zcid.equals(technical.getId())) {
                            technical.setIsCheck(true);
                        } else {
                            technical.setIsCheck(false);
                        }
                    }

                }
                //跳转到职称选择界面
                Intent zcIntent = new Intent(RegisteActivity.this, RegisteZCActivity.class);
                startActivity(zcIntent);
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
     * Same flow for person categories: the list goes to rylblists with the item matching rylbid
     * marked, then RegisteRYLBActivity opens.
     */
    private void getRYLB() {
        EntityRequest<TechnicalBean> request = new EntityRequest<TechnicalBean>("https://api.exam-service.example/api/user/getPersonType", TechnicalBean.class);
        request.setCancelSign("");
        NoHttpUtils.getInstance().add(RegisteActivity.this, "正在获取...", false, 0, request, new HttpListener<TechnicalBean>() {

            @Override
            public void onSucceed(int what, Result<TechnicalBean> response) {
                TechnicalBean technicalBean = response.getResult();
                if (technicalBean == null || technicalBean.getList() == null) {
                    onFailed(what);
                    return;
                }
                rylblists = technicalBean.getList();
                for (TechnicalBean.Technical technical : rylblists) {
                    if (TextUtils.isEmpty(rylbid)) {
                        technical.setIsCheck(false);
                    } else {
                        if (rylbid.equals(technical.getId())) {
                            technical.setIsCheck(true);
                        } else {
                            technical.setIsCheck(false);
                        }
                    }
                }
                Intent rylbIntent = new Intent(RegisteActivity.this, RegisteRYLBActivity.class);
                startActivity(rylbIntent);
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
     * Shows the server's info text with a single 确定 button whose listener does nothing, so the
     * button only dismisses the dialog.
     */
    private void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.message_ts)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }

    @Override
    protected void onDestroy() {
        // The statics are shared by every instance of this class, so destroying any one of them
        // clears the choices for all; credentialsTypes is not cleared here and is reloaded from
        // MyApplication in onCreate.
        super.onDestroy();
        // These clear the shared statics so the next registration starts empty.
        szdwName = "";
        organizationId = "";

        sex = "";
        rylblists = null;
        zy2lists = null;
        zylists = null;
        zclists = null;
        rylb = "";
        rylbid = "";
        zcid = "";
        zc = "";
        zc2 = "";
        zc2id = "";
        zy = "";
        zyid = "";
        zy2 = "";
        zy2id = "";
        zjlx = "";
        zjlxid = "";
        scope1 = "";
    }
}
