package com.alrovio.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrovio.exam.question.activity.AnwerActivity;
import com.alrovio.exam.question.activity.DTKActivity;
import com.alrovio.exam.question.activity.ExamInfoActivity;
import com.alrovio.exam.question.bean.Paper;
import com.alrovio.exam.question.bean.QJPaper;
import com.alrovio.exam.question.bean.QuestionEvent;
import com.alrovio.exam.question.fragment.QuestionFragment;
import com.alrovio.exam.question.util.QuestionUtils;
import com.yyydjk.library.DropDownMenu;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamJobsTest extends AppTest {
    /**
     * Only controllers added by open and beforePaper land here; the home screens that login brings
     * up are not destroyed by destroyOpened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The notice screen of the exam last started, set by startExam and beforePaper so that tests
     * can read its fields afterwards.
     */
    private ExamInfoActivity info;

    /** A finished answering screen is destroyed, as Android does, so its timers stop. */
    @After
    public void destroyOpened() {
        // Destroying stops the answering screen's timers and countdown, which would otherwise keep
        // posting work into the next test's looper.
        for (ActivityController<?> c : opened) c.destroy();
    }

    /** Opens the 在线考试 tab and waits for its list to hold that many rows. */
    private static RecyclerView examList(MainActivity main, int rows) throws Exception {
        click(main, R.id.radioExam);
        // The tab's fragment inflates its list only after the click has been handled, so the
        // lookup by id can still be null right after the click.
        waitUntil(() -> main.findViewById(R.id.recycler_view) != null);
        return waitRows(main, rows);
    }

    private static RecyclerView waitRows(MainActivity main, int rows) throws Exception {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Both conditions are needed: the count can match before layout, and row() reads the view
        // holder at position 0, which is null until the list has laid it out.
        waitUntil(() -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // Throws a NullPointerException if that position is not laid out yet, for example when it
        // is scrolled off screen.
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Picks an item of a drop-down: its tab opens the list. */
    private static void pick(MainActivity main, int tab, int position) {
        // The menu's first child holds the tabs. Its third child's third child holds one ListView
        // per tab, in the same order, so one index picks both the tab and its list.
        DropDownMenu menu = (DropDownMenu) main.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        ListView items = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(tab);
        // A null view and id 0 are enough here. For example, pick(main, 1, 0) filters the seed
        // list from 1 row to 4.
        items.performItemClick(null, position, 0);
    }

    private <T extends Activity> T open(Activity from, Class<T> cls) throws Exception {
        // Waits until the app has started something, because the start happens after a request on
        // a worker thread answers. started() then asserts that it is the expected class.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        ActivityController<T> c = started(from, cls);
        opened.add(c);
        return c.get();
    }

    /** Taps the row of the list, then 开始考试 on the notice, and waits for the questions. */
    private AnwerActivity startExam(MainActivity main, RecyclerView list, int position) throws Exception {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        info = open(main, ExamInfoActivity.class);
        click(info, R.id.rl_question_exam_start);
        AnwerActivity anwer = open(info, AnwerActivity.class);
        // The exam counts as open only once the first question's page exists, so tests can choose
        // an answer right after.
        waitUntil(() -> page(anwer, 0) != null);
        return anwer;
    }

    /** The WebView of the question at that pager position, once its page is drawn. */
    private static WebView page(AnwerActivity anwer, int index) {
        for (Fragment f : anwer.getSupportFragmentManager().getFragments()) {
            // The fragment argument questionIndex counts from 1 while the pager counts from 0:
            // pager position 4 matches questionIndex 5. Fragments without a view are skipped,
            // because the pager creates and drops pages around the current item.
            if (f instanceof QuestionFragment && f.getView() != null && f.getArguments().getInt("questionIndex") == index + 1) {
                return (WebView) f.getView().findViewById(R.id.webview__question_content);
            }
        }
        // Returns null while the pager has not created that page, which callers use as a wait
        // condition.
        return null;
    }

    /** Chooses an option on the question's page, as a tap on it does. */
    private static void choose(AnwerActivity anwer, int index, String key) throws Exception {
        ((ViewPager) anwer.findViewById(R.id.view_pager_menu)).setCurrentItem(index);
        // Setting the current item may create the page only on a later pass of the looper, so this
        // waits for it.
        waitUntil(() -> page(anwer, index) != null);
        // Runs the page's own choose script with the option key, as a tap on the option would.
        page(anwer, index).loadUrl("javascript:choose('" + key + "')");
        // Lets main-thread work posted by the page's callback run, so the screen's state is
        // updated before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DTKActivity answerSheet(AnwerActivity anwer) throws Exception {
        click(anwer, R.id.tv_question_paper);
        DTKActivity dtk = open(anwer, DTKActivity.class);
        // Waits for the cell at adapter position 12, the last one the sheet tests read.
        waitUntil(() -> ((RecyclerView) dtk.findViewById(R.id.list)).findViewHolderForAdapterPosition(12) != null);
        return dtk;
    }

    /** Sets the seconds left on the answering screen's countdown. */
    private static void timeLeft(AnwerActivity anwer, int seconds) throws Exception {
        // The field is set directly, so the countdown goes on from that value at its next tick.
        Field recLen = AnwerActivity.class.getDeclaredField("recLen");
        recLen.setAccessible(true);
        recLen.setInt(anwer, seconds);
    }

    @Test
    public void examListDropDownsSearchAndRefresh() throws Exception {
        MainActivity main = login();
        // The seed user sees 1 exam before any filter is picked.
        RecyclerView list = examList(main, 1);
        assertEquals("2024年度医学基础知识考试", row(list, 0, R.id.tv_train_item_name));
        assertEquals("考试时长：30分钟", row(list, 0, R.id.tv_train_item_time));
        // Only the shape of the dates is checked, because they are not fixed by this test.
        assertTrue(row(list, 0, R.id.tv_train_item_yxq).matches("有效期：\\d{4}-.*至\\d{4}-.*"));
        // The second drop-down's first item widens the list to 4 rows; the first drop-down's third
        // item then narrows it to 2.
        pick(main, 1, 0);
        list = waitRows(main, 4);
        pick(main, 0, 2);
        list = waitRows(main, 2);
        assertEquals("护理基础知识测试", row(list, 0, R.id.tv_train_item_name));
        assertEquals("成绩：75分", row(list, 0, R.id.tv_train_item_score));
        click(main, R.id.ib_search);
        // The search box is a popup window, so it is reached through the application's latest
        // popup rather than through the activity's views.
        PopupWindow search = shadowOf(main.getApplication()).getLatestPopupWindow();
        ((TextView) search.getContentView().findViewById(R.id.et_question_search)).setText("院感");
        search.getContentView().findViewById(R.id.btn_question_search).performClick();
        list = waitRows(main, 1);
        assertEquals("院感防控知识考试", row(list, 0, R.id.tv_train_item_name));
        assertEquals("考试次数：1/1", row(list, 0, R.id.tv_train_item_num));
        // Calls the private listener of the SwipeRefreshLayout, as a swipe would. The list then
        // holds 2 rows, not the 1 of the search.
        SwipeRefreshLayout.OnRefreshListener refresh = field(main.findViewById(R.id.swipe_layout), "mListener");
        refresh.onRefresh();
        waitRows(main, 2);
        // Writes target/exam-list.png.
        screenshot(main, "exam-list");
    }

    /** lisi's list of 已结束 exams: a full first page of 15, where scrolling to the end loads the 16th. */
    private static MainActivity pastExams() throws Exception {
        MainActivity main = login("lisi", "123456").get();
        examList(main, 3);
        pick(main, 1, 4);
        // The filter picked here yields exactly 15 rows, a full first page, which makes scrolling
        // to the end ask for page two.
        waitRows(main, 15);
        return main;
    }

    /** A full page (15) of exams loads the next page when the list is scrolled to its end, until none is left. */
    @Test
    public void examListLoadsMoreAtTheEnd() throws Exception {
        RecyclerView list = waitRows(pastExams(), 15);
        // A large scroll is simply clamped at the list's end, which is enough to trigger loading
        // the next page.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
        list.scrollBy(0, 100000);
        // The second page held one item, so the next scroll to the end finds nothing left and
        // shows this toast.
        waitUntil(() -> "没有更多啦！".equals(toast()));
        assertEquals("往期考试16", row(list, 15, R.id.tv_train_item_name));
    }

    /** A search after loading more shows the first page of matches; leaving an exam reloads from the first page. */
    @Test
    public void searchAndReloadAfterLoadingMoreStartAtTheFirstPage() throws Exception {
        MainActivity main = pastExams();
        RecyclerView list = waitRows(main, 15);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
        click(main, R.id.ib_search);
        PopupWindow search = shadowOf(main.getApplication()).getLatestPopupWindow();
        ((TextView) search.getContentView().findViewById(R.id.et_question_search)).setText("往期考试1");
        search.getContentView().findViewById(R.id.btn_question_search).performClick();
        // Eight matches: 往期考试1 and 往期考试10 to 16. They show as a first page and are not appended
        // after the 16 rows already loaded.
        assertEquals("往期考试1", row(waitRows(main, 8), 0, R.id.tv_train_item_name)); // 往期考试1, 10 to 16
        pick(main, 1, 4);
        waitRows(main, 15).scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
        // Scrolls back to the top so that waitRows can find the view holder at position 0.
        list.scrollBy(0, -100000);
        // The sticky event makes the list reload. Going from 16 rows back to 15 shows that it
        // starts again at page one.
        EventBus.getDefault().postSticky(new QuestionEvent(QuestionUtils.FLAG_TRAIN_LIST)); // as the answering screen does on leaving
        waitRows(main, 15);
    }

    /** While a page is loading, scroll events at the end ask for no further page. */
    @Test
    public void loadMoreAsksOncePerPage() throws Exception {
        RecyclerView list = waitRows(pastExams(), 15);
        list.scrollBy(0, 100000);
        // These small scrolls send more end-of-list events while page two is still loading.
        list.scrollBy(0, -1);
        list.scrollBy(0, 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
        // Gives any second request time to answer. Had one been sent, it would find no page three
        // and show the toast checked next.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("没有更多啦！".equals(toast()));
    }

    /** The tab's view made again (as in a pager) builds its two drop-downs over the trainings once. */
    @Test
    public void examTabViewMadeAgainBuildsItsMenusOnce() throws Exception {
        MainActivity main = login();
        examList(main, 1);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab2");
        // Detaching and attaching again makes the fragment create its view again, as a pager does
        // with an off-screen tab.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        RecyclerView list = examList(main, 1);
        assertEquals("2024年度医学基础知识考试", row(list, 0, R.id.tv_train_item_name));
        // The fragment's private trainingId still reads 1,2,3 after its view was made again.
        assertEquals("1,2,3", field(tab, "trainingId"));
    }

    @Test
    public void startExamShowsNoticeThenPaper() throws Exception {
        MainActivity main = login();
        AnwerActivity anwer = startExam(main, examList(main, 1), 0);
        assertEquals("考试名称：2024年度医学基础知识考试", text(info, R.id.tv_question_exam_name));
        assertEquals("考试时长：30分钟", text(info, R.id.tv_question_exam_time));
        assertEquals("考试姓名：张三", text(info, R.id.tv_question_exam_username));
        // Checks only for the phrase with the attempt count, not for the whole notice.
        assertTrue(text(info, R.id.tv_question_exam_kqxz).contains("共有3次考试机会"));
        assertEquals("2024年度医学基础知识考试", text(anwer, R.id.tv_question_title));
        assertEquals("张三", text(anwer, R.id.tv_question_name));
        screenshot(info, "exam-info");
    }

    /** Taps the first row and 开始考试; the answering screen is resumed but not yet shown, so its page has not run. */
    private ActivityController<AnwerActivity> beforePaper(MainActivity main) throws Exception {
        examList(main, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        info = open(main, ExamInfoActivity.class);
        click(info, R.id.rl_question_exam_start);
        waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        // The screen is created, started and resumed but not made visible, which keeps its paper
        // unloaded, as the next assertion checks.
        ActivityController<AnwerActivity> c = Robolectric.buildActivity(AnwerActivity.class, shadowOf(info).getNextStartedActivity()).create().start().resume();
        opened.add(c);
        assertNull(field(c.get(), "qjPaper"));
        return c;
    }

    /** 答题卡 tapped before the paper has come back opens nothing, and the questions still come. */
    @Test
    public void answerSheetBeforePaperWaitsForIt() throws Exception {
        ActivityController<AnwerActivity> c = beforePaper(login());
        click(c.get(), R.id.tv_question_paper);
        // Making the screen visible lets the paper load, and the questions then come after the
        // earlier tap.
        AnwerActivity anwer = c.visible().get();
        waitUntil(() -> page(anwer, 0) != null);
        // The 答题卡 tap made before the paper arrived left no activity started.
        assertNull(shadowOf(anwer).getNextStartedActivity());
    }

    /** Back from the background before the paper has come back: the questions come and one countdown runs. */
    @Test
    public void returnBeforePaperKeepsOneCountdown() throws Exception {
        ActivityController<AnwerActivity> c = beforePaper(login());
        // A full background-and-return lifecycle before the paper has come back.
        AnwerActivity anwer = c.pause().stop().restart().resume().visible().get();
        waitUntil(() -> page(anwer, 0) != null);
        TextView time = (TextView) anwer.findViewById(R.id.tv_question_time);
        // Leading digits 0 to 2 fit a countdown under 30 minutes.
        waitUntil(() -> time.getText().toString().matches("[0-2]\\d:[0-5]\\d"));
    }

    @Test
    public void answeringBuildsQuestionsUpdatesPaperAndCountsDown() throws Exception {
        MainActivity main = login();
        AnwerActivity anwer = startExam(main, examList(main, 1), 0);
        // The seed exam has 8 question pages.
        assertEquals(8, ((ViewPager) anwer.findViewById(R.id.view_pager_menu)).getAdapter().getCount());
        choose(anwer, 0, "B");
        choose(anwer, 4, "A");
        // On this question a second choice adds to the first, giving AD, rather than replacing it.
        choose(anwer, 4, "D");
        List<QJPaper.PaperBean> paper = field(anwer, "qjPaper");
        assertEquals("B", paper.get(0).ua);
        // Pager position 4 holds the question with id 11.
        assertEquals(11, paper.get(4).id);
        assertEquals("AD", paper.get(4).ua);
        TextView time = (TextView) anwer.findViewById(R.id.tv_question_time);
        waitUntil(() -> time.getText().toString().matches("[0-2]\\d:[0-5]\\d")); // under an hour: mm:ss
        screenshot(anwer, "exam-answer");
        timeLeft(anwer, 3605);
        // 3605 seconds is 1 hour 0 minutes 5 seconds. The pattern leaves out :05, so at least one
        // tick must have run, and the display then uses HH:mm:ss.
        waitUntil(() -> time.getText().toString().matches("01:00:0[0-4]")); // counting down, from an hour: HH:mm:ss
    }

    @Test
    public void answerSheetShowsAnsweredAndGoesBackToQuestion() throws Exception {
        MainActivity main = login();
        AnwerActivity anwer = startExam(main, examList(main, 1), 0);
        choose(anwer, 0, "B");
        DTKActivity dtk = answerSheet(anwer);
        RecyclerView cells = (RecyclerView) dtk.findViewById(R.id.list);
        // The sheet's first row is a header with the total count. Cells start at position 2 with
        // question 1.
        assertEquals("共9题", row(cells, 0, R.id.tv_question_all_count));
        assertEquals("多选题", row(cells, 7, R.id.tvInfo_head));
        TextView first = (TextView) cells.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvInfo);
        TextView last = (TextView) cells.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.tvInfo);
        assertEquals("1", first.getText().toString());
        // The answered question 1 gets the ok background, and the unanswered cell at position 12
        // gets the no background.
        assertEquals(R.drawable.question_bg_topic_ok, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.question_bg_topic_no, shadowOf(last.getBackground()).getCreatedFromResId());
        screenshot(dtk, "exam-sheet");
        assertEquals("6", row(cells, 8, R.id.tvInfo));
        // Tapping the cell labelled 6 finishes the sheet and leaves the answering pager at item 4.
        cells.findViewHolderForAdapterPosition(8).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dtk.isFinishing());
        assertEquals(4, ((ViewPager) anwer.findViewById(R.id.view_pager_menu)).getCurrentItem());
    }

    @Test
    public void submitAsksThenServerScoresAndListShowsScore() throws Exception {
        MainActivity main = login();
        AnwerActivity anwer = startExam(main, examList(main, 1), 0);
        choose(anwer, 0, "B");
        DTKActivity dtk = answerSheet(anwer);
        click(dtk, R.id.bt_save_user);
        // The first dialog asks for confirmation; its positive button submits.
        ExamJobsTest.<AlertDialog>dialog("确定结束考试并交卷？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The score dialog's negative button closes it, after which the answering screen finishes
        // and the list shows the new score.
        ExamJobsTest.<AlertDialog>dialog("交卷成功！本次成绩：10分").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> anwer.isFinishing());
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && row(list, 0, R.id.tv_train_item_score).equals("成绩：10分"));
        screenshot(main, "exam-submitted");
    }

    /** The paper as the server holds it (answers included), fetched with the exam's token. */
    private static String serverPaper(AnwerActivity anwer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/examapi/exams/paper/user/1001?tid=1").openConnection();
        // The server expects the token that the answering screen received in its intent, sent as
        // the jwttoken header.
        c.setRequestProperty("jwttoken", anwer.getIntent().getStringExtra("token"));
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter makes next() return the whole body at once.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void autoSavePostsAnswersAndTimeOutSubmits() throws Exception {
        MainActivity main = login();
        AnwerActivity anwer = startExam(main, examList(main, 1), 0);
        choose(anwer, 1, "A");
        TimerTask autoSave = field(anwer, "mTimerTask");
        // Runs the auto-save task directly instead of waiting for its timer period.
        autoSave.run();
        // Polls the server until the saved paper holds answer A for that question. Saving must not
        // end the exam, as the next assertion checks.
        waitUntil(() -> serverPaper(anwer).contains("血液中运输氧气的主要成分是？\",\"ua\":\"A\""));
        assertFalse(anwer.isFinishing());
        // With 2 seconds left, the countdown reaches zero within a few ticks and submits on its
        // own.
        timeLeft(anwer, 2);
        waitUntil(() -> anwer.isFinishing());
        assertTrue(toast(), toast().startsWith("交卷成功！本次成绩："));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Only checks that the placeholder is gone, because the score depends on the answers
        // given.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && !row(list, 0, R.id.tv_train_item_score).equals("成绩：暂无成绩"));
    }

    @Test
    public void submitLockedForThirtyMinutesFromStart() throws Exception {
        MainActivity main = login("lisi", "123456").get();
        // lisi has 3 exams, and the third one, at position 2, started less than 30 minutes ago.
        AnwerActivity anwer = startExam(main, examList(main, 3), 2);
        DTKActivity dtk = answerSheet(anwer);
        Dialog before = ShadowDialog.getLatestDialog();
        click(dtk, R.id.bt_save_user);
        assertEquals("开考30分钟内禁止交卷", toast());
        // The refusal shows only a toast; the latest dialog is still the one from before the tap.
        assertEquals(before, ShadowDialog.getLatestDialog());
        Paper paper = field(dtk, "paper");
        // Moving the start back by 30 × 60000 = 1,800,000 ms, which is 30 minutes, lifts the lock,
        // so the same tap now asks for confirmation.
        paper.data.meta.detailVO.startTime -= 30 * 60000;
        click(dtk, R.id.bt_save_user);
        dialog("确定结束考试并交卷？");
    }

    @Test
    public void refusedValidationShowsServerMessageAndOpensNothing() throws Exception {
        MainActivity main = login();
        examList(main, 1);
        // The list changes to a different single row, so the wait below checks the name and not
        // just the count.
        pick(main, 1, 3); // 已完成: one row, as 可开考 had
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && "院感防控知识考试".equals(row(list, 0, R.id.tv_train_item_name)));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The server refuses the start, and its message is shown as a toast.
        waitUntil(() -> "考试次数已用完".equals(toast()));
        // No notice screen is opened after the refusal.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
