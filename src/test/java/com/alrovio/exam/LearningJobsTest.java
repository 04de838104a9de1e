/*
 * Drives the learning screens end to end on Robolectric against the server held by the AppTest
 * base. Covered are the home tabs, the handout list and its offline cache, trainings to projects
 * to course detail, video play and download, handout reading, practice scoring, and learning time
 * reported online and offline. Most tests start from openCourse, which logs in, opens the first
 * training and clicks a project's course, so they share that path and its server data. Time moves
 * by idling the main looper, and PDFActivity is instrumented so that its millisecond timer follows
 * that clock. The network is switched by replacing the active NetworkInfo, and server-side effects
 * are read back through learnStatus.
 */
package com.alrovio.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.bean.JJKCBean;
import com.alrovio.exam.dao.CourseManage;
import com.alrovio.exam.dao.FJJPXBDao;
import com.alrovio.exam.fragment.CoursewareLearningFragment;
import com.alrovio.exam.fragment.MyFragment;
import com.alrovio.exam.fragment.VideoLearningFragment;
import com.alrovio.exam.question.activity.MyAnwerActivity;
import com.alrovio.exam.question.activity.MyExamResultActivity;
import com.alrovio.exam.question.fragment.TrainExamFragment;
import com.alrovio.exam.service.UploadPdfOrVideoService;
import com.alrovio.exam.utils.BeanFactory;
import com.alrovio.exam.utils.CourseInfoUtil;
import com.alrovio.exam.video.BaseVideoPlayerActivity;
import com.alrovio.exam.video.NewVideoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PDFActivity times reading with System.currentTimeMillis, which follows Robolectric's clock once instrumented. */
@Config(instrumentedPackages = "com.alrovio.exam.PDFActivity")
public class LearningJobsTest extends AppTest {
    /**
     * The app's internal files directory under Robolectric; downloaded handouts and videos land in
     * its pdf and video subfolders.
     */
    private static final String FILES = "/data/data/com.alrovio.exam/files/";

    @Test
    public void homeShowsFourTabsAndSwitches() throws Exception {
        MainActivity main = login();
        // The tabs and their expected fragments pair up by index, and the fragments are found by
        // the tags tab0 to tab3.
        int[] tabs = {R.id.radioLearn, R.id.radioVideo, R.id.radioExam, R.id.radioMy};
        Class<?>[] shown = {CoursewareLearningFragment.class, VideoLearningFragment.class, TrainExamFragment.class, MyFragment.class};
        for (int i = 0; i < 4; i++) {
            click(main, tabs[i]);
            for (int j = 0; j < 4; j++) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + j);
                // After each click, exactly one tag must give a visible fragment of the expected
                // class: the clicked one.
                assertEquals(i == j, f != null && f.isVisible() && f.getClass() == shown[j]);
            }
        }
    }

    @Test
    public void handoutsListRefreshOpenAndOfflineCache() throws Exception {
        MainActivity main = login();
        ExpandableListView el = (ExpandableListView) main.findViewById(R.id.el_course_list);
        // The learning tab is taken as loaded once the server's two project groups are listed.
        waitUntil(() -> el.getExpandableListAdapter().getGroupCount() == 2);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) main.findViewById(R.id.swipe_container);
        // Setting the refresh state alone does not call the listener, so the listener is taken
        // from the private mListener field and called as a pull would call it.
        swipe.setRefreshing(true); // pulled
        AppTest.<SwipeRefreshLayout.OnRefreshListener>field(swipe, "mListener").onRefresh();
        // The refresh counts as done once the layout is no longer in its refreshing state.
        waitUntil(() -> !swipe.isRefreshing());
        clickChild(el, 0, 0);
        PDFActivity pdf = opened(main, PDFActivity.class);
        // Waits until the viewer's content description reads 1/2, which marks the handout as
        // loaded.
        waitUntil(() -> "1/2".equals(pdf.findViewById(R.id.pdfview).getContentDescription()));
        // The handout was saved to disk with the byte count the server sends, 860.
        assertEquals(860, new File(FILES + "pdf/handout.pdf").length());

        // With no active network, a fresh MainActivity must build its list from the cache filled
        // above and open the stored file.
        network(null);
        MainActivity offline = start(MainActivity.class, null);
        ExpandableListView cached = (ExpandableListView) offline.findViewById(R.id.el_course_list);
        assertEquals(2, cached.getExpandableListAdapter().getGroupCount());
        clickChild(cached, 0, 0);
        assertEquals("1/2", next(offline, PDFActivity.class).findViewById(R.id.pdfview).getContentDescription());
    }

    @Test
    public void trainingsToProjectsToCourseDetail() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        assertEquals("人体解剖学概要", text(course, R.id.tv_course_title));
        // the Training table keeps the two trainings of the three listed that zhangsan is in
        assertEquals(2, BeanFactory.getInstance(FJJPXBDao.class, course).getTrains().size());
    }

    /** A membership check that the server answers with an error page: the trainings still show. */
    @Test
    public void trainingsShownWhenMembershipCheckFails() throws Exception {
        MainActivity main = login();
        // Removing the users list from every training makes the server answer the membership check
        // with an error page, and all three trainings must still be listed.
        for (Object t : AppTest.<JSONObject>field(server, "db").getJSONArray("trainings")) ((JSONObject) t).remove("users");
        click(main, R.id.radioVideo);
        ListView trainings = (ListView) main.findViewById(R.id.learn_lv);
        waitUntil(() -> trainings.getAdapter().getCount() == 3);
    }

    @Test
    public void courseDetailOtherCourseAndDescription() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        assertEquals("主讲人：王建国", text(course, R.id.tv_course_zjr));
        // The detail screen's video list holds this course's two lessons.
        assertEquals(2, ((RecyclerView) course.findViewById(R.id.rv_recyclerView)).getAdapter().getItemCount());
        click(course, R.id.bt_course_des);
        // The description opens as a popup, which is read through the application shadow's latest
        // popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("掌握人体主要系统的结构。", text(pop.getContentView().findViewById(R.id.tv_course_goal)));
        pop.dismiss();
        // Tapping the first other course finishes this screen and starts a new detail screen for
        // that course.
        row(course, R.id.rv_other_course, 0).performClick();
        waitUntil(course::isFinishing);
        CourseInfoActivity other = next(course, CourseInfoActivity.class);
        assertEquals("生理学基础", text(other, R.id.tv_course_title));
        // The new screen lists the first course among its own others, so the link works in both
        // directions.
        assertEquals("人体解剖学概要", text(row(other, R.id.rv_other_course, 0).findViewById(R.id.tv_video_title_item)));
    }

    /** Nothing starts the 必学 mode (flag 1); it is started from the user's course intent. */
    @Test
    public void requiredCourseIsAddedToMyCoursesOnce() throws Exception {
        // Copies the intent of an ordinary detail screen and adds flag 1 to start the
        // required-course mode.
        Intent required = new Intent(openCourse(0, 0).getIntent()).putExtra("flag", 1);
        String[] answers = {"添加成功", "课程已在我的课程中"};
        // The first add succeeds and the second gets the server's "already added" answer; in both
        // cases the add row must hide.
        for (String answer : answers) {
            CourseInfoActivity course = start(CourseInfoActivity.class, required);
            click(course, R.id.rl_add_course);
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_yes).performClick();
            waitUntil(() -> answer.equals(toast()));
            assertFalse(confirm.isShowing());
            assertEquals(View.GONE, course.findViewById(R.id.rl_add_course).getVisibility());
        }
    }

    @Test
    public void playedVideoTimeIsSentOnReturn() throws Exception {
        ActivityController<BaseVideoPlayerActivity> player = play(openCourse(0, 1));
        // The video link the player receives points at the test server's port.
        assertEquals(server.port(), new URL(player.getIntent().getStringArrayListExtra("MediaIdList").get(0)).getPort());
        // Plays for five seconds on the looper clock.
        idle(5);
        leave(player);
        // Status 1 on the server shows that the played time was received.
        waitUntil(() -> learnStatus("1012") == 1);
    }

    @Test
    public void downloadedVideoPlaysFromFile() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        download(course);
        dialog("下载成功，立即播放？");
        File file = new File(FILES + "video/人体解剖学概要/lesson1.mp4");
        // The file is stored in a folder named after the course title, under the link's file name,
        // with the 1614 bytes the server sends.
        assertEquals(1614, file.length());
        View button = row(course, R.id.rv_recyclerView, 0).findViewById(R.id.bt_down_video);
        // The row's download button switches to the finished-download drawable.
        assertEquals(R.drawable.video_down_finsh, shadowOf(button.getBackground()).getCreatedFromResId());
        dialogButton("播放");
        Intent intent = shadowOf(course).getNextStartedActivity();
        // Playback starts offline from the local file path rather than from the link.
        assertFalse(intent.getBooleanExtra("isOnline", true));
        assertEquals(file.getAbsolutePath(), intent.getStringArrayListExtra("MediaIdList").get(0));
    }

    /** A video link with percent-escapes: the downloaded file is found when the list is built again. */
    @Test
    public void downloadedVideoWithEscapedNameIsFound() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        CourseDetails.CourseInfoBean video = AppTest.<CourseDetails>field(course, "courseDetails").courseInfo.get(0);
        // %31 is the percent-escape of the character 1, so the saved file must still be matched to
        // this escaped link.
        video.standardUrl = video.standardUrl.replace("lesson1", "lesson%31"); // the server decodes it
        download(course);
        dialog("下载成功，立即播放？");
        // Clearing the flag means that only the lookup below can set it again.
        video.isDown = false;
        NewVideoUtils.getVideoExits(java.util.Collections.singletonList(video), "人体解剖学概要");
        assertTrue(video.isDown);
    }

    /** A link with a dot only before its last segment has no file name (nothing calls this yet). */
    @Test
    public void noFileNameWithoutExtension() {
        // The only dot sits in a directory segment and the last segment has none, so no file name
        // is expected.
        assertNull(com.alrovio.exam.video.down.FileUtils.getFileName("http://host.example/v1.2/lesson"));
    }

    @Test
    public void handoutReadingTimeIsSentFromCourseDetail() throws Exception {
        // Opens the first course of the second project.
        ActivityController<PDFActivity> pdf = readHandout(openCourse(1, 0));
        // Reads for 121 seconds on the instrumented clock before leaving.
        idle(121);
        leave(pdf);
        waitUntil(() -> learnStatus("1021") == 1);
    }

    @Test
    public void practiceIsScoredAndResultShown() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        click(course, R.id.bt_course_test);
        MyAnwerActivity answer = opened(course, MyAnwerActivity.class);
        ViewPager pager = (ViewPager) answer.findViewById(R.id.view_pager_menu);
        // The paper is taken as loaded once the pager holds its three questions.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Only the first two questions are answered, through the page's own choose() script; the
        // third stays blank.
        String[] choices = {"B", "A"};
        for (int i = 0; i < choices.length; i++) {
            pager.setCurrentItem(i);
            // Idles so the selected page's fragment and view exist before its WebView is used.
            idle();
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
            ((WebView) page.findViewById(R.id.webview__question_content)).loadUrl("javascript:choose('" + choices[i] + "')");
            idle();
        }
        click(answer, R.id.tv_question_save);
        dialogButton("确定");
        MyExamResultActivity result = opened(answer, MyExamResultActivity.class);
        String rows = "";
        // Reads the first five rows of the result list in order; one right answer out of three
        // gives a score of 33.
        for (int i = 0; i < 5; i++) rows += text(row(result, R.id.list, i).findViewById(R.id.tv_question_myanswer_result)) + " ";
        assertEquals("已答：2 未答：1 答对：1 答错：1 分数：33 ", rows);
    }

    /** 保存 tapped before the page has handed back the paper does nothing; the paper then loads. */
    @Test
    public void practiceSaveBeforePaperWaitsForIt() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        click(course, R.id.bt_course_test);
        // Waits only for the start intent, then builds the answer screen by hand so that save can
        // be pressed after create but before start.
        waitUntil(() -> shadowOf(course).peekNextStartedActivity() != null);
        ActivityController<MyAnwerActivity> c = Robolectric.buildActivity(MyAnwerActivity.class, shadowOf(course).getNextStartedActivity()).create();
        // Save is pressed before the paper has arrived.
        c.get().findViewById(R.id.tv_question_save).performClick();
        // Continuing the lifecycle must still load all three questions.
        ViewPager pager = (ViewPager) c.start().resume().visible().get().findViewById(R.id.view_pager_menu);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
    }

    @Test
    public void startedDirectlyServiceSendsTimeAndExercisePageLoads() throws Exception {
        login();
        // Shared extras: course 1022 of project 102 in training 1.
        Intent time = new Intent().putExtra("courseId", "1022").putExtra("projectId", "102").putExtra("trainingId", "1");
        // Creates and starts the service directly with flag 0 and 60 seconds, with no screen in
        // between; the server's status for course 1022 must then reach 1.
        Robolectric.buildService(UploadPdfOrVideoService.class, new Intent(time).putExtra("flag", 0).putExtra("time", 60)).create().startCommand(0, 1);
        waitUntil(() -> learnStatus("1022") == 1);
        // Overrides courseId with 1011 and adds exerciseId 7. The loaded URL must carry these, the
        // training and project ids, and the logged-in user's id.
        WYKSActivity wyks = start(WYKSActivity.class, new Intent(time).putExtra("exerciseId", "7").putExtra("courseId", "1011"));
        assertEquals("https://app.exam-portal.example/Exercise/CourseExercises?userId=1001&trainingId=1&projectId=102&courseId=1011&courseFileId=7",
                shadowOf((WebView) wyks.findViewById(R.id.mwebview)).getLastLoadedUrl());
    }

    /** Offline on return, the time played or read is kept in the local tables and not sent. */
    @Test
    public void offlineLearningTimeIsKeptNotSent() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        ActivityController<BaseVideoPlayerActivity> player = play(course);
        idle(5);
        // Goes offline just before leaving and keeps the mobile network so it can be restored.
        NetworkInfo mobile = network(null);
        leave(player);
        assertEquals("无网络，联网自动上传本次学习记录", toast());
        network(mobile);
        leave(readHandout(course)); // downloaded, but read too briefly to count
        network(null);
        ActivityController<PDFActivity> pdf = readHandout(course); // offline, from the downloaded file
        idle(61);
        leave(pdf);
        // User 1001 keeps one video row holding 5 seconds and one handout row holding 61 seconds.
        assertEquals(5, CourseManage.getInstance(course).getCourseVideoTime("1001").get(0).getSeconds());
        assertEquals(61, CourseManage.getInstance(course).getCoursePDFTime("1001").get(0).getSeconds());
        // Leaves time for any upload that was started; the server must still show the course as
        // not started.
        Thread.sleep(200);
        assertEquals(0, learnStatus("1011"));
    }

    /** Offline, a video's time adds to the user's own kept row, beside lisi's row for the same video on this device. */
    @Test
    public void offlineVideoTimeAddsToTheUsersOwnRow() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        CourseManage rows = CourseManage.getInstance(course);
        // Stores a row for user 1002 on the same video, holding 100 seconds.
        rows.saveCourseVideoTime("1002", "1", "1011", "101", 4, 2, "1011-1", 1, 100);
        // In two rounds of five seconds, the user's own row reads 5 and then 10, so the time adds
        // to that row alone.
        for (int seconds : new int[]{5, 10}) {
            ActivityController<BaseVideoPlayerActivity> player = play(course);
            idle(5);
            NetworkInfo mobile = network(null);
            leave(player);
            network(mobile);
            assertEquals(seconds, rows.getCourseVideoTime("1001").get(0).getSeconds());
            rows.deleteCourseVideoTime("1002", "1011-1"); // lisi's row sent, then kept anew after zhangsan's
            rows.saveCourseVideoTime("1002", "1", "1011", "101", 4, 2, "1011-1", 1, 100);
        }
        // The other user's row still holds its 100 seconds.
        assertEquals(100, rows.getCourseVideoTime("1002").get(0).getSeconds());
    }

    /** A refresh replaces the cached projects of its own training only. */
    @Test
    public void refreshReplacesTheTrainingsCachedProjects() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        for (String t : new String[]{"1", "2"}) {
            // Seeds one cached project for each training, 901 under training 1 and 902 under
            // training 2.
            FJJXMBean p = new FJJXMBean();
            p.setProjectId("90" + t);
            p.setCourseList(new ArrayList<JJKCBean>());
            CourseInfoUtil.addFJJXM(t, java.util.Collections.singletonList(p), ctx);
        }
        ExpandableListView el = (ExpandableListView) login().findViewById(R.id.el_course_list);
        waitUntil(() -> el.getExpandableListAdapter().getGroupCount() == 2);
        // The refresh at login replaced training 1's seed with the server's 101 and 102, while
        // training 2 keeps 902.
        assertEquals("[101, 102]", projectIds(CourseInfoUtil.getFJJXMS(ctx, "1")));
        assertEquals("[902]", projectIds(CourseInfoUtil.getFJJXMS(ctx, "2")));
    }

    /** A download that the server breaks off leaves no file under the video's name (which would count as downloaded). */
    @Test
    public void failedDownloadLeavesNoPartialFile() throws Exception {
        CourseInfoActivity course = openCourse(0, 0);
        // A socket for one connection that reads the request, promises 1614 bytes, sends ten and
        // then closes.
        ServerSocket broken = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try (Socket s = broken.accept()) {
                s.getInputStream().read(new byte[8192]);
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1614\r\n\r\n0123456789".getBytes());
            } catch (Exception ignored) {
            }
        }).start();
        System.setProperty("exam.server", "http://127.0.0.1:" + broken.getLocalPort()); // the next test's server sets it back
        download(course);
        // The download is treated as over once MyApplication.flagExit reads false.
        waitUntil(() -> !MyApplication.flagExit);
        broken.close();
        assertEquals("下载失败，请重试", toast());
        // No file may remain under the video's name.
        assertFalse(new File(FILES + "video/人体解剖学概要/lesson1.mp4").exists());
    }

    private CourseInfoActivity openCourse(int project, int course) throws Exception {
        MainActivity main = login();
        click(main, R.id.radioVideo);
        ListView trainings = (ListView) main.findViewById(R.id.learn_lv);
        waitUntil(() -> trainings.getAdapter().getCount() == 3);
        // Opens the first of the three trainings.
        trainings.performItemClick(null, 0, 0);
        FJJCourseActivity fjj = next(main, FJJCourseActivity.class);
        ExpandableListView el = (ExpandableListView) fjj.findViewById(R.id.el_course_list);
        waitUntil(() -> el.getExpandableListAdapter().getGroupCount() == 2);
        // The project index picks the group and the course index picks the child within it.
        clickChild(el, project, course);
        return opened(fjj, CourseInfoActivity.class);
    }

    private static void clickChild(ExpandableListView el, int group, int child) {
        // The group is expanded first, because the children of a collapsed group have no flat
        // position to click.
        el.expandGroup(group);
        el.performItemClick(null, el.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    private static View row(Activity a, int list, int position) {
        // The row must already be laid out; otherwise no holder is found and this call throws.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle(int... seconds) {
        // Without an argument this idles for zero seconds and runs only what is due now; with one,
        // it moves the main looper that many seconds ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds.length > 0 ? seconds[0] : 0));
    }

    /** On mobile data (Robolectric's network) the app asks before playing or downloading; the user agrees. */
    private static ActivityController<BaseVideoPlayerActivity> play(CourseInfoActivity course) {
        row(course, R.id.rv_recyclerView, 0).performClick();
        dialogButton("播放");
        return started(course, BaseVideoPlayerActivity.class);
    }

    private static void download(CourseInfoActivity course) {
        row(course, R.id.rv_recyclerView, 0).findViewById(R.id.bt_down_video).performClick();
        dialogButton("下载");
    }

    private static ActivityController<PDFActivity> readHandout(CourseInfoActivity course) throws Exception {
        click(course, R.id.bt_course_pdf);
        ActivityController<PDFActivity> pdf = started(course, PDFActivity.class);
        // The handout is taken as loaded once its content description reads 1/2.
        waitUntil(() -> "1/2".equals(pdf.get().findViewById(R.id.pdfview).getContentDescription()));
        return pdf;
    }

    private static void leave(ActivityController<? extends Activity> c) {
        // Calls finish first, then runs the rest of the lifecycle, then idles so that work posted
        // during teardown runs before the test checks.
        c.get().finish();
        c.pause().stop().destroy();
        idle();
    }

    private static void dialogButton(String label) {
        // Clicks whichever of the latest dialog's positive and negative buttons carries the label;
        // if neither matches, nothing is clicked.
        for (int id : new int[]{android.R.id.button1, android.R.id.button2}) {
            View b = ShadowDialog.getLatestDialog().findViewById(id);
            if (label.equals(text(b))) b.performClick();
        }
        idle();
    }

    /** Sets the active network (null: offline) and returns the one before. */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The previous network is returned so the caller can restore it after going offline.
        NetworkInfo was = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return was;
    }

    /** zhangsan's learning status of a course of training 1 on the server: 0 未学习, 1 学习中, 2 已学完. */
    private static int learnStatus(String courseId) throws Exception {
        String body = api("/api/Course/getProjectCourse?trainingId=1&userId=1001");
        // Finds the first status key after the course's id in the raw JSON. The key with its
        // quotes and colon is 20 characters long, so +20 lands on the value.
        int at = body.indexOf("\"courseLearnStatus\":", body.indexOf("\"courseId\":\"" + courseId + "\""));
        // This reads one unquoted digit; for example, '1' minus '0' gives 1.
        return body.charAt(at + 20) - '0';
    }

    private static String projectIds(List<FJJXMBean> projects) {
        List<String> ids = new ArrayList<>();
        for (FJJXMBean p : projects) ids.add(p.getProjectId());
        // Gives the list in toString form, such as [101, 102], for comparison as text.
        return ids.toString();
    }
}
