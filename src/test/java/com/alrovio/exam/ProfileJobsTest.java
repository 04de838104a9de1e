package com.alrovio.exam;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.TechnicalBean;
import com.alrovio.exam.dao.CourseManage;
import com.alrovio.exam.service.DownNewApkService;
import com.alrovio.exam.utils.CourseInfoUtil;
import com.alrovio.exam.utils.FileUtils;
import com.alrovio.exam.utils.MD5Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 个人信息 tab's jobs, each from the login screen, against the server stand-in. */
public class ProfileJobsTest extends AppTest {
    private ActivityController<MainActivity> home;
    private MainActivity main;

    /** Logs in and opens the 个人信息 tab, once getUserDetail has filled it. */
    private void my() throws Exception {
        // The controller is kept so that back() can pause and resume the same activity later.
        home = login("zhangsan", "123456");
        main = home.get();
        click(main, R.id.radioMy);
        // The tab fills in after a server reply, so reading its fields before the name appears
        // could see empty text.
        waitUntil(() -> "张三".equals(text(main, R.id.tv_user_name)));
    }

    /** Back on the tab (it resumes), scrolled to the row of the view: the text it now shows. */
    private String back(int id, String name) throws Exception {
        // Fields are read only after a pause and resume, so the assertion sees what the tab shows
        // on its return and not text left from before the edit.
        home.pause().resume();
        // This assumes the row sits two levels below the view that scrolls. A change in the
        // layout's nesting would scroll the wrong view.
        View row = (View) main.findViewById(id).getParent();
        ((View) row.getParent().getParent()).scrollTo(0, row.getTop());
        screenshot(main, name);
        return text(main, id);
    }

    private static void pick(Activity a, int list, String item) {
        // Matching is by substring and takes the first row that matches. A text that is part of an
        // earlier row's label picks that row instead.
        shadowOf((ListView) a.findViewById(list)).clickFirstItemContainingText(item);
    }

    private static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The search covers the whole window and matches on part of a view's text, so any view
        // containing the text counts.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** zhangsan as the server now holds him. */
    private static JSONObject user() throws Exception {
        // The info field of getUserDetail arrives as a JSON string, which is why it is parsed a
        // second time.
        return JSON.parseObject(JSON.parseObject(api("/api/user/getUserDetail?UserId=1001")).getString("info"));
    }

    @Test
    public void myDetailsFilledWithAvatar() throws Exception {
        my();
        assertEquals("13800138000", text(main, R.id.tv_user_sjh));
        assertEquals("卫生技术人员", text(main, R.id.tv_user_rylb));
        assertEquals("临床医学 内科", text(main, R.id.tv_user_zy));
        assertEquals("中级 主治医师", text(main, R.id.tv_user_zc));
        assertEquals("昆明市第一人民医院", text(main, R.id.tv_user_dw));
        ImageView avatar = (ImageView) main.findViewById(R.id.iv_user_icon);
        waitUntil(() -> !(avatar.getDrawable() instanceof BitmapDrawable)); // the placeholder is replaced
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the avatar cross-fades in from the placeholder
        screenshot(main, "profile-details");
    }

    /** Offline, the profile never loads: a tap on the avatar row has no image to reload. */
    @Test
    public void avatarTapBeforeTheProfileLoads() throws Exception {
        main = login("zhangsan", "123456").get();
        // The network goes away only after login, so login succeeds and only the tab's own load
        // fails.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(main, R.id.radioMy);
        assertEquals(main.getString(R.string.no_network), toast());
        click(main, R.id.rl_user_tx);
        // The tap must leave the activity open even though no profile, and so no image, was ever
        // loaded.
        assertFalse(main.isFinishing());
    }

    @Test
    public void editMobileWithSmsCode() throws Exception {
        my();
        click(main, R.id.rl_user_sjh);
        EditUserMobileActivity edit = next(main, EditUserMobileActivity.class);
        type(edit, R.id.et_mobile, "13700137000");
        click(edit, R.id.ll_get_code);
        EditMobileCodeActivity code = opened(edit, EditMobileCodeActivity.class);
        // The preference is read only after the success toast. Reading it earlier could give the
        // empty default.
        waitUntil(() -> "验证码获取成功!".equals(toast()));
        // the code the SMS carried: the app keeps the one it had sent
        type(code, R.id.et_registe_code, code.getSharedPreferences("exam", Context.MODE_PRIVATE).getString("mobilecode", ""));
        click(code, R.id.bt_registe);
        // Confirming the code closes the number editor as well as the code screen.
        waitUntil(() -> code.isFinishing() && edit.isFinishing());
        // The server record is checked as well as the screen, so a change shown only locally fails
        // the test.
        assertEquals("13700137000", user().getString("Mobile"));
        assertEquals("13700137000", back(R.id.tv_user_sjh, "profile-mobile"));
    }

    @Test
    public void editPassword() throws Exception {
        my();
        click(main, R.id.rl_user_psw);
        EditPasswordActivity edit = next(main, EditPasswordActivity.class);
        type(edit, R.id.et_update_password, "123456");
        type(edit, R.id.et_update_newpassword, "654321");
        type(edit, R.id.et_update_newpassword_ok, "654321");
        click(edit, R.id.rl_save_password);
        waitUntil(edit::isFinishing);
        assertEquals("密码修改成功", toast());
        // The server stores the digest, so logging in with the digest of the new password proves
        // the change reached it.
        assertTrue(api("/api/user/login?UserName=zhangsan&Password=" + MD5Util.MD5Encode("654321", "UTF-8")).contains("success"));
        back(R.id.tv_user_zc, "profile-password");
    }

    /** The password change sends the digests in a POST body, not in the URL, and keeps no plain password. */
    @Test
    public void passwordChangeKeepsDigestsOutOfTheUrlAndThePasswordOutOfPreferences() throws Exception {
        List<String> sent = new ArrayList<>();
        // Every request the activity sends lands here and gets a success reply, so the method and
        // URI of each one are recorded.
        HttpServer spy = serve(ex -> {
            sent.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            byte[] ok = "{\"state\":\"success\",\"info\":\"密码修改成功\"}".getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, ok.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(ok); }
        });
        EditPasswordActivity edit = start(EditPasswordActivity.class, null);
        type(edit, R.id.et_update_password, "123456");
        type(edit, R.id.et_update_newpassword, "654321");
        type(edit, R.id.et_update_newpassword_ok, "654321");
        click(edit, R.id.rl_save_password);
        waitUntil(edit::isFinishing);
        // The server is stopped before sent is read, so no handler thread is still adding to the
        // list.
        spy.stop(0);
        // Exactly one POST with no query string is allowed, which keeps the digests out of the
        // URL.
        assertEquals("[POST /api/user/updateUserPassWord]", sent.toString());
        // The preference must hold the digest of the new password, never the typed text.
        assertEquals(MD5Util.MD5Encode("654321", "UTF-8"), edit.getSharedPreferences("exam", Context.MODE_PRIVATE).getString("password", null));
    }

    @Test
    public void editDepartment() throws Exception {
        my();
        click(main, R.id.rl_user_ks);
        EditKSActivity edit = next(main, EditKSActivity.class);
        type(edit, R.id.et_update_ks, "急诊科");
        click(edit, R.id.ll_save_ks);
        waitUntil(edit::isFinishing);
        // The department name comes back nested under DepartId.
        assertEquals("急诊科", user().getJSONObject("DepartId").getString("Name"));
        assertEquals("急诊科", back(R.id.tv_user_ks, "profile-department"));
    }

    @Test
    public void editTitleOnTwoLevels() throws Exception {
        my();
        click(main, R.id.rl_user_zc);
        EditTechnicalActivity one = opened(main, EditTechnicalActivity.class);
        pick(one, R.id.lv_technical, "高级");
        EditTechnical2Activity two = opened(one, EditTechnical2Activity.class);
        pick(two, R.id.lv_technical, "副主任医师");
        // A pick on the second level closes both levels.
        waitUntil(() -> two.isFinishing() && one.isFinishing());
        assertEquals("副主任医师", user().getString("Title2name"));
        assertEquals("高级 副主任医师", back(R.id.tv_user_zc, "profile-title"));
    }

    /** With multi-digit title ids, the editor checks the user's title alone, not those whose ids are part of it. */
    @Test
    public void titleEditorChecksOnlyTheUsersTitle() throws Exception {
        JSONObject db = field(server, "db");
        // This id has two digits, so a substring check against the user's Title would also tick
        // any shorter id contained in it.
        db.getJSONArray("titles").add(JSON.parseObject("{\"Id\":\"12\",\"Specialty\":\"正高级\"}"));
        // Title is stored as a level-one id followed by a comma, with nothing after it, so there
        // is no second-level title.
        api("/api/user/updateUserbasicInfo?Id=1001&Title=12,");
        my();
        click(main, R.id.rl_user_zc);
        EditTechnicalActivity one = opened(main, EditTechnicalActivity.class);
        List<TechnicalBean.Technical> titles = field(one, "list");
        List<String> checked = new ArrayList<>();
        for (TechnicalBean.Technical t : titles) {
            if (t.getIsCheck()) checked.add(t.getId());
        }
        // Only id 12 may be checked.
        assertEquals("[12]", checked.toString());
    }

    @Test
    public void editMajorOnTwoLevels() throws Exception {
        my();
        click(main, R.id.rl_user_zy);
        EditZYActivity one = opened(main, EditZYActivity.class);
        pick(one, R.id.lv_technical, "护理学");
        EditZYTwoActivity two = opened(one, EditZYTwoActivity.class);
        pick(two, R.id.lv_technical, "社区护理");
        waitUntil(() -> two.isFinishing() && one.isFinishing());
        // The second-level major comes back as DepartName.DepartName.
        assertEquals("社区护理", user().getJSONObject("DepartName").getString("DepartName"));
        assertEquals("护理学 社区护理", back(R.id.tv_user_zy, "profile-major"));
    }

    @Test
    public void editSex() throws Exception {
        my();
        click(main, R.id.rl_user_xb);
        EditSexActivity edit = next(main, EditSexActivity.class);
        click(edit, R.id.cb_woman);
        click(edit, R.id.ll_save_sex);
        waitUntil(edit::isFinishing);
        // The server must hold the new sex, not just the screen.
        assertEquals("女", user().getString("Sex"));
        assertEquals("女", back(R.id.tv_user_xb, "profile-sex"));
    }

    @Test
    public void editPersonTypeThenMajor() throws Exception {
        my();
        click(main, R.id.rl_user_rylb);
        EditRYLBActivity type = opened(main, EditRYLBActivity.class);
        pick(type, R.id.lv_personType, "管理人员");
        EditZYActivity one = opened(type, EditZYActivity.class);
        pick(one, R.id.lv_technical, "卫生管理");
        EditZYTwoActivity two = opened(one, EditZYTwoActivity.class);
        pick(two, R.id.lv_technical, "公共卫生管理");
        // The person-type pick runs on into the major picker, and all three screens close together
        // at the end.
        waitUntil(() -> two.isFinishing() && one.isFinishing() && type.isFinishing());
        assertEquals("管理人员", user().getJSONObject("Specialty").getString("Specialty"));
        assertEquals("管理人员", back(R.id.tv_user_rylb, "profile-persontype"));
        // back() has already resumed the tab, so the major is read directly.
        assertEquals("卫生管理 公共卫生管理", text(main, R.id.tv_user_zy));
    }

    @Test
    public void syncSendsKeptRecordsUnderTheirOwnTraining() throws Exception {
        my();
        CourseManage rows = CourseManage.getInstance(main);
        rows.saveCoursePDF("1001", "2", "2011", 30, "201");                    // a handout of training 2
        rows.saveCoursePDF("1002", "1", "1012", 30, "101");                    // lisi's, kept on this device
        rows.saveCourseVideoTime("1001", "1", "1011", "101", 4, 2, "1011-1", 1, 2); // a video of training 1
        click(main, R.id.rl_user_tbxxjl);
        waitUntil(() -> shows(main, main.getString(R.string.upload_learn_record_success)));
        // After a full success, both record tables of user 1001 are emptied.
        assertTrue(rows.getCoursePDFTime("1001").isEmpty() && rows.getCourseVideoTime("1001").isEmpty());
        // Records of another user are neither sent nor deleted.
        assertEquals(1, rows.getCoursePDFTime("1002").size());
        // The handout counts under training 2's course list, so it was sent under its own training
        // and not the current one.
        assertTrue(api("/api/Course/getProjectCourse?trainingId=2&userId=1001").contains("\"courseLearnStatus\":1"));
        screenshot(main, "profile-sync");

        rows.saveCourseVideoTime("1001", "1", "1011", "101", 4, 2, "1011-9", 9, 2); // no such video: refused
        // A valid record goes in the same sync as the refused one.
        rows.saveCoursePDF("1001", "1", "1012", 30, "101");
        Thread.sleep(1000); // ClickProxy lets one tap a second through
        click(main, R.id.rl_user_tbxxjl);
        // The refused record alone is counted as failed.
        waitUntil(() -> "1条记录上传失败，请稍后重试".equals(toast()));
        // The upload flag must be cleared after a failure, so a later sync can run.
        assertFalse(MyApplication.isUpload);
        // The accepted record is removed and the refused one is kept for a retry.
        assertTrue(rows.getCoursePDFTime("1001").isEmpty());
        assertEquals("1011-9", rows.getCourseVideoTime("1001").get(0).getNode());
    }

    /** A reply the app cannot read ends the sync with a failure notice. */
    @Test
    public void syncReportsAnUnreadableReply() throws Exception {
        my();
        CourseManage.getInstance(main).saveCoursePDF("1001", "1", "1012", 30, "101");
        AppTest.<JSONObject>field(server, "db").getJSONArray("courses").add(0, null); // the server now answers with an error page
        click(main, R.id.rl_user_tbxxjl);
        waitUntil(() -> "1条记录上传失败，请稍后重试".equals(toast()));
        // The upload flag must be cleared after an unreadable reply too.
        assertFalse(MyApplication.isUpload);
    }

    @Test
    public void logOut() throws Exception {
        my();
        CourseManage.getInstance(main).saveCoursePDF("1001", "1", "1011", 30, "101");
        // The test waits for the cache to fill first. Otherwise the empty check after logout would
        // pass without logout doing anything.
        waitUntil(() -> !CourseInfoUtil.getFJJXMS(main, MyApplication.TRAIN_ID).isEmpty()); // the 讲义学习 tab's cache
        click(main, R.id.rl_user_quit);
        // The confirm button lives in the popup, not in the activity's own views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.quit_ok).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logout clears the saved user id, along with the kept records and the cache checked
        // below.
        assertNull(main.getSharedPreferences("exam", Context.MODE_PRIVATE).getString("userid", null));
        assertTrue(CourseManage.getInstance(main).getCoursePDFTime("1001").isEmpty());
        assertTrue(CourseInfoUtil.getFJJXMS(main, MyApplication.TRAIN_ID).isEmpty());
        screenshot(login, "profile-logout");
    }

    @Test
    public void updateDownloadOffersTheApkForInstall() throws Exception {
        // Without this registered space, the service reports 存储空间不足, as the next test shows.
        ShadowStatFs.registerStats(FileUtils.getPath(), 1000, 1000, 1000); // free space on the device
        Intent start = new Intent().putExtra("url", "http://127.0.0.1:" + server.port() + "/files/update.apk");
        Robolectric.buildService(DownNewApkService.class, start).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification id, 0, carries every download state, so each check reads the latest
        // text under that id.
        assertEquals("正在下载", shadowOf(shadowOf(nm).getNotification(0)).getContentTitle());
        waitUntil(() -> "下载完成".equals(shadowOf(shadowOf(nm).getNotification(0)).getContentText()));
        Notification done = shadowOf(nm).getNotification(0);
        Intent install = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served = Files.readAllBytes(Paths.get(getClass().getResource("/files/update.apk").toURI()));
        // The file at the install intent's path must match the served file byte for byte.
        assertArrayEquals(served, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        // The install screen is also opened directly, with the same file.
        assertEquals(install.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    /** Short of space at first; once there is room, a tap on the notice downloads the update. */
    @Test
    public void updateRetriedFromTheNotice() throws Exception {
        // No free space is registered, so the first attempt stops short of space.
        Intent start = new Intent().putExtra("url", "http://127.0.0.1:" + server.port() + "/files/update.apk");
        ServiceController<DownNewApkService> service = Robolectric.buildService(DownNewApkService.class, start).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> "存储空间不足".equals(shadowOf(shadowOf(nm).getNotification(0)).getContentTitle()));
        ShadowStatFs.registerStats(FileUtils.getPath(), 1000, 1000, 1000);
        // The same service instance is given the notice's saved intent, under a new start id.
        service.withIntent(shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent()).startCommand(0, 2);
        waitUntil(() -> "下载完成".equals(shadowOf(shadowOf(nm).getNotification(0)).getContentText()));
    }

    @Test
    public void passwordEditorChecks() throws Exception {
        EditPasswordActivity edit = start(EditPasswordActivity.class, null);
        click(edit, R.id.rl_save_password);
        // With every field empty, the first complaint is the missing password.
        assertEquals(edit.getString(R.string.no_psw), toast());
        type(edit, R.id.et_update_password, "123456");
        type(edit, R.id.et_update_newpassword, "654321");
        // The confirmation differs from the new password in its last digit.
        type(edit, R.id.et_update_newpassword_ok, "654320");
        click(edit, R.id.rl_save_password);
        assertEquals(edit.getString(R.string.twoinput_psw_error), toast());
        // Four characters are refused as too short.
        type(edit, R.id.et_update_newpassword, "6543");
        type(edit, R.id.et_update_newpassword_ok, "6543");
        click(edit, R.id.rl_save_password);
        assertEquals(edit.getString(R.string.no_regist_passwod_size), toast());
        // None of these refusals closes the editor.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void unchangedOrMalformedMobileRefused() throws Exception {
        my();
        click(main, R.id.rl_user_sjh);
        EditUserMobileActivity edit = next(main, EditUserMobileActivity.class);
        // With nothing typed, the number counts as unchanged.
        click(edit, R.id.ll_get_code);
        assertEquals(edit.getString(R.string.mobile_no_change), toast());
        // This number has ten digits, one short of a valid mobile number.
        type(edit, R.id.et_mobile, "1380013800");
        click(edit, R.id.ll_get_code);
        assertEquals(edit.getString(R.string.input_mobile_error), toast());
        // Neither refusal opens the code screen.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void syncWithNothingKept() throws Exception {
        my();
        click(main, R.id.rl_user_tbxxjl);
        waitUntil(() -> "没有待上传学习记录".equals(toast()));
        // The upload flag is cleared even when there is nothing to send.
        assertFalse(MyApplication.isUpload);
    }
}
