/*
 * Tests the shared request layer, the local project cache, the activity groups and the MD5 helper
 * against a loopback HTTP server started once for the class. The server answers each path
 * differently, so one helper, send, can drive a good reply, an empty body, a 404, a non-JSON page
 * and a held-open reply through NoHttpUtils while recording what the listener receives. Every
 * /slow call waits on one latch that all of them share. The cancel test counts that latch down,
 * and the class teardown counts it down again so that no handler is still waiting when the server
 * stops.
 */
package com.alrovio.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.bean.FJJXMListBean;
import com.alrovio.exam.bean.JJKCBean;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.CourseInfoUtil;
import com.alrovio.exam.utils.GsonUtil;
import com.alrovio.exam.utils.MD5Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The parts every screen stands on: requests and their callbacks, the DAO mapping, activity groups, MD5. */
public class FoundationTest extends AppTest {
    /**
     * The server is bound to the loopback address on port 0, so the system picks a free port, and
     * send reads that port back on every call.
     */
    private static HttpServer endpoint;
    /**
     * Counts the /slow requests that have arrived, so the cancel test can wait until both are held
     * in the handler before it cancels.
     */
    private static final AtomicInteger slowCalls = new AtomicInteger();
    /**
     * A single-use gate: once it has been counted down, every later /slow request passes straight
     * through.
     */
    private static final CountDownLatch releaseSlow = new CountDownLatch(1);

    /** A local endpoint answering by path: /json, /empty, /missing (404), /text (not JSON), /slow (waits). */
    @BeforeClass
    public static void startEndpoint() throws Exception {
        endpoint = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        endpoint.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The default body, used for /json and for any other path not listed below.
            String body = "{\"state\":\"1\",\"Name\":\"张三\"}";
            int code = 200;
            if (path.equals("/empty")) body = "";
            if (path.equals("/missing")) { code = 404; body = "not found"; }
            if (path.equals("/text")) body = "<html>服务器维护中</html>";
            if (path.equals("/slow")) {
                slowCalls.incrementAndGet();
                // An interrupted wait is swallowed, and the reply then goes out with the default
                // body.
                try { releaseSlow.await(); } catch (InterruptedException ignored) { }
            }
            byte[] bytes = body.getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            // A length of -1 tells HttpServer that no body follows, which is how /empty sends zero
            // bytes; passing 0 would instead mean a chunked body.
            ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        });
        // With a cached pool, a held /slow handler does not block other requests; the default
        // executor runs every exchange on one dispatcher thread.
        endpoint.setExecutor(Executors.newCachedThreadPool());
        endpoint.start();
    }

    @AfterClass
    public static void stopEndpoint() {
        // Opens the gate in case a test left /slow calls waiting, so their handler threads can
        // end.
        releaseSlow.countDown();
        endpoint.stop(0);
    }

    /** What reaches the app's HttpListener, in order. */
    static class Calls implements HttpListener<JSONObject> {
        final List<String> log = new ArrayList<>();

        public void onSucceed(int what, Result<JSONObject> result) {
            // Logs the Name field, or null when the result holds no object.
            log.add("succeed " + (result.getResult() == null ? null : result.getResult().getString("Name")));
        }

        public void onFailed(int what) {
            log.add("failed");
        }

        public void onFinish(int what) {
            log.add("finish");
        }
    }

    /** Sends a request the way the screens do (LoginActivity.login): an EntityRequest with a loading dialog. */
    private static Calls send(Context context, int what, String path, String sign) {
        // Points the app at the local endpoint's port; that endpoint answers by path alone, so
        // only the path in the URL below decides the reply.
        System.setProperty("exam.server", "http://127.0.0.1:" + endpoint.getAddress().getPort());
        EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-service.example" + path, JSONObject.class);
        // The first test passes empty signs; the cancel test passes two different signs so that
        // cancelBySign can tell its requests apart.
        request.setCancelSign(sign);
        request.add("UserName", "zhangsan");
        Calls calls = new Calls();
        // Also shows a loading dialog on the given activity; the tests check afterwards that every
        // one of these dialogs is closed.
        NoHttpUtils.getInstance().add(context, "正在加载...", what, request, calls);
        return calls;
    }

    @Test
    public void responsesReachTheListenerAndCloseTheDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calls json = send(activity, 1, "/json", "");
        Calls empty = send(activity, 2, "/empty", "");
        Calls missing = send(activity, 3, "/missing", "");
        Calls text = send(activity, 4, "/text", "");
        // All four requests run at once, and the logs are complete only after each has logged
        // finish.
        waitUntil(() -> json.log.contains("finish") && empty.log.contains("finish")
                && missing.log.contains("finish") && text.log.contains("finish"));
        assertEquals(Arrays.asList("succeed 张三", "finish"), json.log);
        // An empty body and a non-JSON page both count as success with no parsed object; only the
        // 404 reaches onFailed. In every case exactly one finish follows.
        assertEquals(Arrays.asList("succeed null", "finish"), empty.log);
        assertEquals(Arrays.asList("failed", "finish"), missing.log);
        assertEquals(Arrays.asList("succeed null", "finish"), text.log);
        // Four requests were sent, so four loading dialogs were shown.
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelBySignEndsOnlyItsRequestsWithFinishAlone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calls cancelled = send(activity, 5, "/slow", "CourseInfoActivity");
        Calls other = send(activity, 6, "/slow", "FJJCourseActivity");
        // Waits until the server is holding both requests, so the cancel hits requests that are in
        // flight.
        waitUntil(() -> slowCalls.get() == 2);
        NoHttpUtils.getInstance().cancelBySign("CourseInfoActivity");
        // Opening the gate after the cancel lets the uncancelled request finish normally.
        releaseSlow.countDown();
        waitUntil(() -> cancelled.log.contains("finish") && other.log.contains("finish"));
        // A cancelled request gets finish alone, with neither succeed nor failed.
        assertEquals(Arrays.asList("finish"), cancelled.log);
        assertEquals(Arrays.asList("succeed 张三", "finish"), other.log);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    /** Projects and their courses as the learning tab caches them: insert, find by training, delete. */
    @Test
    public void daoStoresFindsAndDeletesProjectsWithCourses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FJJXMListBean answer = GsonUtil.json2Object("{\"projectList\":[{\"projectId\":\"11\",\"projectName\":\"安全生产\","
                + "\"projectImg\":\"a.png\",\"totalHour\":8,\"courseList\":[{\"courseId\":\"101\",\"courseName\":\"消防知识\","
                + "\"courseImg\":\"c.png\",\"courseLearnStatus\":2}]}]}", FJJXMListBean.class);
        // Stores the parsed answer under training "1"; the lookups below show that rows are keyed
        // by training id.
        CourseInfoUtil.addFJJXM("1", answer.getList(), app);
        assertTrue(CourseInfoUtil.getFJJXMS(app, "2").isEmpty());
        List<FJJXMBean> saved = CourseInfoUtil.getFJJXMS(app, "1");
        assertEquals(1, saved.size());
        FJJXMBean project = saved.get(0);
        assertEquals("11", project.getProjectId());
        assertEquals("安全生产", project.getProjectName());
        assertEquals(8, project.getTotalHour());
        // The training id comes from the first argument of addFJJXM, because the JSON carries
        // none.
        assertEquals("1", project.getTrainingId());
        JJKCBean course = project.getCourseList().get(0);
        // Every course field survives the round trip through the table, including the numeric
        // status 2.
        assertEquals(Arrays.asList("101", "消防知识", "c.png", 2),
                Arrays.asList(course.getCourseId(), course.getCourseName(), course.getCourseImg(), course.getCourseLearnStatus()));
        CourseInfoUtil.deleteFJJXM(app, "1");
        assertTrue(CourseInfoUtil.getFJJXMS(app, "1").isEmpty());
    }

    @Test
    public void eachExitFinishesItsOwnGroupOnly() {
        ActivityManager manager = ActivityManager.getInstance();
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        Activity title = Robolectric.buildActivity(Activity.class).setup().get();
        Activity mobile = Robolectric.buildActivity(Activity.class).setup().get();
        Activity code = Robolectric.buildActivity(Activity.class).setup().get();
        // The screens are registered in three groups: the general list, the SZDW group and the
        // edit-mobile group.
        manager.addActivity(login);
        manager.addSZDWActivity(company);
        manager.addSZDWActivity(title);
        manager.addEditMobileActivity(mobile);
        manager.addEditMobileActivity(code);
        // Finishes the two SZDW screens and leaves the other three running.
        manager.szdwExit();
        assertTrue(company.isFinishing() && title.isFinishing());
        assertFalse(login.isFinishing() || mobile.isFinishing() || code.isFinishing());
        manager.EditMobileExit();
        assertTrue(mobile.isFinishing() && code.isFinishing());
        assertFalse(login.isFinishing());
        // Only the general list is left, and exit finishes its login screen.
        manager.exit();
        assertTrue(login.isFinishing());
    }

    @Test
    public void md5IsLowerCaseHex() {
        // The expected value is the 32-character lowercase hex MD5 digest of the UTF-8 bytes of
        // "123456".
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.MD5Encode("123456", "UTF-8"));
    }
}
