/*
 * Runs the account flows end to end under Robolectric: logging in, registering through every
 * picker screen, recovering a password, and the error paths of each. The tests drive screens by
 * typing and clicking as a user would, and wait for the toasts or dialogs that the network answers
 * produce. They then check the saved preferences, the values the form shows, or what the backend
 * now returns. Static picker lists on RegisteActivity are shared between screens, so the test that
 * sets them resets them at the end.
 */
package com.alrovio.exam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CredentialsType;
import com.alrovio.exam.bean.MajorBean;
import com.alrovio.exam.bean.RegistBean;
import com.alrovio.exam.bean.TechnicalBean;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.RegisteUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, recover a password; the checks the registration form rests on. */
public class AccountJobsTest extends AppTest {

    @Test
    public void logIn() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        login.findViewById(R.id.login_button).performClick(); // the field shakes at once
        assertNotNull(login.findViewById(R.id.login_user_name).getAnimation());
        assertEquals("请输入用户名", toast());
        type(login, R.id.login_user_name, "zhangsan");
        login.findViewById(R.id.login_button).performClick();
        assertNotNull(login.findViewById(R.id.login_user_password).getAnimation());
        assertEquals("请输入密码", toast());
        assertNull(ShadowDialog.getLatestDialog()); // no request was sent
        type(login, R.id.login_user_password, "654321");
        click(login, R.id.login_button);
        // The server refuses a wrong password, the refusal shows as a toast, and the login screen
        // stays open.
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        type(login, R.id.login_user_password, "123456");
        click(login, R.id.login_button);
        // The right password finishes the login screen and opens MainActivity, whose stored
        // profile is checked next.
        waitUntil(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        PerferencesUtil prefs = PerferencesUtil.getinstance(main);
        assertEquals("张三", prefs.getString("username", ""));
        assertEquals("1001", prefs.getString("userid", ""));
        assertEquals("zhangsan", prefs.getString("loginname", ""));
        assertTrue(prefs.getString("imageurl", "").endsWith("/files/image.png"));
        // The login flag is read from the raw preferences, because the wrapper has no boolean
        // getter.
        assertTrue(main.getSharedPreferences("exam", 0).getBoolean("isLogin", false));
        screenshot(main, "accounts-login");
    }

    /** An empty answer is reported and the screen stays: to the log-in, and to the registration form's checks and lists. */
    @Test
    public void emptyAnswersAreReported() throws Exception {
        // Both screens open first, so the form's credentials-type load is finished before the
        // answers turn empty.
        RegisteActivity form = openForm().get();
        LoginActivity login = (LoginActivity) launch();
        // Status 200 with length -1 sends no body, so every answer is empty rather than failing.
        HttpServer empty = serve(ex -> { ex.sendResponseHeaders(200, -1); ex.close(); });
        type(login, R.id.login_user_name, "zhangsan");
        type(login, R.id.login_user_password, "123456");
        click(login, R.id.login_button);
        waitUntil(() -> "登录失败！".equals(toast()));
        type(form, R.id.et_registe_loginname, "wangwu");
        // The username check and the personnel-type list both report a connection failure for an
        // empty answer; the toast is reset between them so that the second wait cannot pass on the
        // first toast.
        for (int id : new int[]{R.id.bt_yz_yhm, R.id.rl_registe_rylb}) {
            ShadowToast.reset();
            click(form, id);
            waitUntil(() -> "连接服务器失败，请稍后重试".equals(toast()));
        }
        empty.stop(0);
        // Neither screen closed on an empty answer.
        assertFalse(login.isFinishing() || form.isFinishing());
    }

    /** A screen that supplies no body opens with its title bar alone. */
    @Test
    public void screenWithoutBodyOpens() {
        // Bare returns no content view, yet the child container must still exist and stay empty.
        Bare bare = start(Bare.class, null);
        assertEquals(0, ((ViewGroup) bare.findViewById(R.id.ll_child_activity)).getChildCount());
    }

    /**
     * Public and static so that the framework can create it by reflection.
     */
    public static class Bare extends BaseActivity {
        public View getContentView() {
            return null;
        }

        public void clickLeftButton() {
        }
    }

    @Test
    public void openRegistration() throws Exception {
        RegisteActivity form = openForm().get();
        // Opening the form shows the ID-card credential type already selected.
        assertEquals("身份证", text(form, R.id.tv_regist_zjlx));
    }

    @Test
    public void register() throws Exception {
        ActivityController<RegisteActivity> c = openForm();
        RegisteActivity form = c.get();
        type(form, R.id.et_registe_xm, "王五");
        type(form, R.id.et_registe_zjhm, "11010519491231002X");
        type(form, R.id.et_registe_loginname, "wangwu");
        type(form, R.id.et_registe_password, "abc123");
        type(form, R.id.et_registe_passwordok, "abc123");
        type(form, R.id.et_registe_mobile, "13700137000");
        type(form, R.id.et_registe_ks, "急诊科");
        click(form, R.id.rb_man);
        // The three availability checks must each pass, and each one starts only after the
        // previous toast.
        click(form, R.id.bt_yz_zjh);
        waitUntil(() -> "证件号可以使用".equals(toast()));
        click(form, R.id.bt_yz_yhm);
        waitUntil(() -> "用户名可以使用".equals(toast()));
        click(form, R.id.bt_yz_mobile);
        waitUntil(() -> "手机号可以使用".equals(toast()));

        click(form, R.id.rl_registe_zjlx);
        pick(next(form, RegisteZJLXActivity.class), 0);
        // Pausing and resuming the form stands in for returning to it from the picker.
        c.pause().resume();
        click(form, R.id.rl_registe_rylb);
        pick(opened(form, RegisteRYLBActivity.class), 0);
        c.pause().resume();
        click(form, R.id.rl_registe_zy);
        RegisteZYActivity zy = opened(form, RegisteZYActivity.class);
        pick(zy, 1);
        RegisteZY2Activity zy2 = opened(zy, RegisteZY2Activity.class);
        pick(zy2, 1);
        // The second-level picker's result is handed back to the first picker by hand, which then
        // finishes.
        shadowOf(zy).receiveResult(new Intent(zy, RegisteZY2Activity.class), shadowOf(zy2).getResultCode(), null);
        assertTrue(zy.isFinishing());
        c.pause().resume();
        click(form, R.id.rl_registe_zc);
        RegisteZCActivity zc = opened(form, RegisteZCActivity.class);
        pick(zc, 1);
        pick(opened(zc, RegisteZC2Activity.class), 0);
        // Picking a title level closes both title pickers.
        assertTrue(zc.isFinishing());

        click(form, R.id.rl_registe_szdw);
        RegisteCompanyTypeActivity type = opened(form, RegisteCompanyTypeActivity.class);
        pick(type, 2);
        QueryCompanyActivity query = opened(type, QueryCompanyActivity.class);
        type(query, R.id.filter_edit, "急救中心");
        click(query, R.id.tv_search);
        // The search finds no unit, which brings up the empty view with its link to add one.
        waitUntil(() -> query.findViewById(R.id.fl_unit_no_content).isShown());
        click(query, R.id.tv_area_layout_go);
        AddCompanyActivity add = next(query, AddCompanyActivity.class);
        // The add screen starts with the searched name.
        assertEquals("急救中心", text(add, R.id.et_unit_name));
        // City, county and township are each picked from AreaActivity, always from the first row.
        for (int row : new int[]{R.id.rl_szdw_shi, R.id.rl_szdw_xian, R.id.rl_szdw_xiang}) {
            click(add, row);
            pick(opened(add, AreaActivity.class), 0);
        }
        assertEquals("华山街道", text(add, R.id.tv_szdw_xiang));
        click(add, R.id.ll_save_company);
        waitUntil(add::isFinishing);
        // Saving closes the whole unit flow: the add screen, the search and the unit-type picker.
        assertTrue(type.isFinishing() && query.isFinishing());

        // After one more resume, the form shows all four picked values.
        c.pause().resume();
        assertEquals("卫生技术人员", text(form, R.id.tv_regist_rylb));
        assertEquals("护理学 社区护理", text(form, R.id.tv_registe_zy));
        assertEquals("中级  主治医师", text(form, R.id.tv_regist_zc));
        assertEquals("急救中心", text(form, R.id.tv_regist_szdw));

        // Tapping tv_right sends the form on, and the test waits until the next screen has been
        // started.
        form.findViewById(R.id.tv_right).performClick();
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        RegisteMobileActivity sms = next(form, RegisteMobileActivity.class);
        waitUntil(() -> "验证码获取成功!".equals(toast()));
        // The code is read back from preferences, where the SMS screen keeps the one it received.
        type(sms, R.id.et_registe_code, PerferencesUtil.getinstance(sms).getString("mobilecode", ""));
        click(sms, R.id.bt_registe);
        AlertDialog done = dialog("恭喜您注册成功\n您的用户名为：wangwu");
        // Closing the success dialog finishes both the SMS screen and the form.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> sms.isFinishing() && form.isFinishing());

        // The new account then logs in, and its stored name is checked.
        MainActivity main = login("wangwu", "abc123").get();
        assertEquals("王五", PerferencesUtil.getinstance(main).getString("username", ""));
        screenshot(main, "accounts-register-new-user");
    }

    /** Each registration picker checks the tapped row alone, where another row's id or name holds the tapped one. */
    @Test
    public void pickersCheckOnlyTheTappedRow() throws Exception {
        // Each list pairs a row with a second row whose id or name contains the first one's, such
        // as ids 1 and 11, so a check that matched by containment would tick both.
        List<TechnicalBean.Technical> rylb = RegisteActivity.rylblists = JSON.parseArray("[{Id:'1',Specialty:'卫生技术人员'},{Id:'11',Specialty:'管理人员'}]", TechnicalBean.Technical.class);
        pick(start(RegisteRYLBActivity.class, null), 0);
        List<MajorBean.Major> zy2 = RegisteActivity.zy2lists = JSON.parseArray("[{Id:'121',DepartName:'内科'},{Id:'122',DepartName:'大内科'}]", MajorBean.Major.class);
        pick(start(RegisteZY2Activity.class, null), 0);
        // Credential types come from the shared application list, which is emptied and refilled in
        // place.
        List<CredentialsType> types = RegisteActivity.credentialsTypes = MyApplication.credentialsTypes;
        types.clear();
        types.addAll(JSON.parseArray("[{name:'护照',paramenterId:'2'},{name:'外国护照',paramenterId:'4'}]", CredentialsType.class));
        pick(start(RegisteZJLXActivity.class, new Intent().putExtra("id", "")), 0);
        List<TechnicalBean.Technical> zy = RegisteActivity.zylists = JSON.parseArray("[{Id:'12',Specialty:'护理'},{Id:'13',Specialty:'社区护理'}]", TechnicalBean.Technical.class);
        pick(start(RegisteZYActivity.class, null), 0);
        // All four pairs are joined in one string, so a failure shows every pair at once: each
        // first row checked and each second row not.
        assertEquals("true false, true false, true false, true false", rylb.get(0).getIsCheck() + " " + rylb.get(1).getIsCheck() + ", "
                + zy.get(0).getIsCheck() + " " + zy.get(1).getIsCheck() + ", " + zy2.get(0).getIsCheck() + " " + zy2.get(1).getIsCheck() + ", "
                + types.get(0).isCheck + " " + types.get(1).isCheck);
        // The static lists are reset so that later tests start without them.
        RegisteActivity.rylblists = RegisteActivity.zylists = null;
        RegisteActivity.zy2lists = null;
    }

    /** A unit saved with its township keeps the township along with the county. */
    @Test
    public void addedUnitKeepsItsTownship() throws Exception {
        // The add screen is opened directly with a province id and a unit name.
        AddCompanyActivity add = start(AddCompanyActivity.class, new Intent().putExtra("id", 530000L).putExtra("param", "急救中心"));
        for (int row : new int[]{R.id.rl_szdw_shi, R.id.rl_szdw_xian, R.id.rl_szdw_xiang}) {
            click(add, row);
            pick(opened(add, AreaActivity.class), 0);
        }
        click(add, R.id.ll_save_company);
        waitUntil(add::isFinishing);
        // The unit is then listed under the township's area id, not only under the county's.
        assertTrue(api("/api/company/getCompanyOnElSelectForYNFZ?areaId=530102001").contains("急救中心"));
    }

    @Test
    public void recoverPassword() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_find_psw);
        FindPswActivity find = next(login, FindPswActivity.class);
        type(find, R.id.et_find_psw_code, "530102199001011234");
        type(find, R.id.et_find_psw_name, "张三");
        click(find, R.id.ll_find_psw);
        // Waits for a dialog that has a text_info view, not just any dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_info) != null);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("密码已重置为证件号码后六位，请登录后及时修改", text(answer.findViewById(R.id.text_info)));
        screenshot(find, "accounts-find-password");
        // Confirming the dialog closes the recovery screen.
        answer.findViewById(R.id.tv_yes).performClick();
        assertTrue(find.isFinishing());
    }

    @Test
    public void otherVersionScreensOpenWhenStartedDirectly() {
        // Both screens open when started alone and show their titles.
        assertEquals("选择性别", text(start(RegisteSexActivity.class, null), R.id.tv_title));
        Intent intent = new Intent().putExtra("id", 530000L);
        assertEquals("省", text(start(ProvinceActivity1.class, intent), R.id.tv_title));
    }

    /** RegisteUtils names the first empty or wrong field, in the form's order. */
    @Test
    public void fieldChecksNameTheFirstEmptyOrWrongField() throws Exception {
        Activity a = launch();
        RegistBean bean = new RegistBean();
        // Each row's message is what isRegiste must report before the row's value is set, and the
        // value then moves the check on: an empty bean first asks for the name, and a Chinese user
        // name then gives the no-Chinese message.
        String[][] steps = {{"Name", "王五", "请输入姓名"}, {"Sex", "男", "请选择性别"}, {"Loginname", "王五", "请输入用户名"},
                {"Loginname", "wangwu", "用户名不能包含汉字"}, {"Password", "abc", "请输入密码"}, {"Passwordok", "abd", "请再次输入密码"},
                {"Passwordok", "abc", "两次输入的密码不一致"}, {"Password", "abc123", "密码长度为6到18位"}, {"Passwordok", "abc123", null},
                {"OrganizationId", "1", "请选择所在单位"}, {"Ztks", "急诊科", "请输入科室"}, {"RylbId", "1", "请选择人员类别"},
                {"ZyId", "11", "请选择专业"}, {"Zy2Id", "111", "请选择二级专业"}, {"ZcId", "2", "请选择职称"},
                {"Zc2Id", "201", "请选择职称级别"}, {"Mobile", "1370013700", "请输入手机号"}, {"Mobile", "13700137000", "手机号格式不正确"}};
        for (String[] s : steps) {
            // The null row skips the check, because after Password becomes abc123 the earlier
            // confirmation abc mismatches again, a case already covered.
            if (s[2] != null) {
                assertFalse(RegisteUtils.isRegiste(bean, a));
                assertEquals(s[2], toast());
            }
            // Setters are found by name: set plus Name calls setName.
            RegistBean.class.getMethod("set" + s[0], String.class).invoke(bean, s[1]);
        }
        // With every field set, the 11-digit mobile completes the checks.
        assertTrue(RegisteUtils.isRegiste(bean, a));
    }

    /** The ID check page passes a valid number on to checkData and stops invalid ones; a taken value is refused. */
    @Test
    public void idCheckPageAndTakenValues() throws Exception {
        RegisteActivity form = openForm().get();
        // Three numbers that the local check refuses, the last one a digit short; no request is
        // needed, so the toast is read at once.
        for (String bad : new String[]{"110105194912310021", "110105194902300020", "11010519491231002"}) {
            type(form, R.id.et_registe_zjhm, bad);
            ShadowToast.reset();
            click(form, R.id.bt_yz_zjh);
            assertEquals(bad, "证件号码格式不正确", toast());
        }
        // A lower-case final x passes just as an upper-case one does.
        type(form, R.id.et_registe_zjhm, "11010519491231002x");
        click(form, R.id.bt_yz_zjh);
        waitUntil(() -> "证件号可以使用".equals(toast()));
        type(form, R.id.et_registe_loginname, "zhangsan");
        click(form, R.id.bt_yz_yhm);
        // The seeded user's name is taken, and the form says so in a dialog.
        dialog("该用户名已被注册");
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        RegistBean bean = new RegistBean();
        bean.setMobile("13700137000");
        RegisteMobileActivity sms = start(RegisteMobileActivity.class, new Intent().putExtra("registbean", bean));
        waitUntil(() -> "验证码获取成功!".equals(toast()));
        String code = PerferencesUtil.getinstance(sms).getString("mobilecode", "");
        // Types a code that surely differs from the stored one: 654321 if the stored code is
        // 123456, otherwise 123456.
        type(sms, R.id.et_registe_code, code.equals("123456") ? "654321" : "123456");
        Dialog before = ShadowDialog.getLatestDialog();
        click(sms, R.id.bt_registe);
        assertEquals("验证码不正确", toast());
        assertSame(before, ShadowDialog.getLatestDialog()); // no registration request
    }

    /** Login's 注册, as the user taps it: the credentials types load and the form opens. */
    private static ActivityController<RegisteActivity> openForm() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_registe);
        // Waits until the form has been started, which happens once the credentials types have
        // loaded.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return started(login, RegisteActivity.class);
    }

    /** Taps a row of the picker's list. */
    private static void pick(Activity picker, int position) {
        View v = picker.findViewById(R.id.lv_regist);
        // Pickers without lv_regist use country_lvcountry.
        ListView list = (ListView) (v != null ? v : picker.findViewById(R.id.country_lvcountry));
        // The row view comes from the adapter, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
