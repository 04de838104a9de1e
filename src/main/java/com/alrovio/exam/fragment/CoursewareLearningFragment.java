/*
 * Shows the project-grouped courseware list in an expandable list and opens a course's handout PDF
 * when a course is tapped. Online, the list is fetched from the server and written to the local
 * cache through CourseInfoUtil; offline, the same list is read back from that cache. A tap while
 * online fetches the course details, re-caches them and launches PDFActivity. A tap while offline
 * launches PDFActivity from cached details only. The list field is refilled in place for the
 * adapter, and the fragment stays registered with EventBus from onCreate to onDestroy so it can
 * show a toast for one event status.
 */
package com.alrovio.exam.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.belvitro.sneaker.SneakerUtil;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.PDFActivity;
import com.alrovio.exam.R;
import com.alrovio.exam.adapter.FJJCourseAdapter;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.AppEvent;
import com.alrovio.exam.bean.Course;
import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.bean.FJJXMListBean;
import com.alrovio.exam.bean.JJKCBean;
import com.alrovio.exam.bean.SQXFBean;
import com.alrovio.exam.dao.CourseManage;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.http.request.StringRequest;
import com.alrovio.exam.utils.CourseInfoUtil;
import com.alrovio.exam.utils.GsonUtil;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.view.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 教学资源页面
 */
public class CoursewareLearningFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "CoursewareLearningFragment";
    private Context mContext;
    private RelativeLayout rl_no_data;
    private RefreshLayout swipeLayout;
    private FJJCourseAdapter mAdapter;
    private PerferencesUtil perferencesUtil;
    private String userid;
    /**
     * Refilled in place with clear then addAll on every load path, each followed by
     * notifyDataSetChanged on the adapter built from this list in getContentView; the field itself
     * is never reassigned.
     */
    private List<FJJXMBean> fjjxms = new ArrayList<>();
    /**
     * Set together with courseid by the child-click handler and read later by getCourseInfo's
     * success callback when it caches the course and fills the PDF intent.
     */
    private String projectid;
    /**
     * Read with creditBingdingTerm by the child-click handler: with creditBingdingTerm 1 and
     * isBind 0, an online tap opens nothing.
     */
    private int isBind;
    private String courseid;
    private boolean isSQXF;
    private int creditBingdingTerm;
    private SQXFBean sqxfBean;
    private int groupPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        perferencesUtil = PerferencesUtil.getinstance(getActivity());
        // Read once here and sent with every request, so a change to the stored value only takes
        // effect when the fragment is created again; it is an empty string when nothing is stored.
        userid = perferencesUtil.getString("userid", "");
        // Checking first avoids the exception EventBus throws when the same subscriber registers
        // twice; onDestroy makes the matching unregister call.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (!registered) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Refresh entry point. Online, it starts a request whose onFinish stops the spinner. Offline,
     * it stops the spinner here at once and reloads the list for MyApplication.TRAIN_ID from the
     * cache.
     */
    private void getData() {
        if (Util.isNetwork(getActivity())) {
            getData(MyApplication.TRAIN_ID, userid, false);
        } else {
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
            // If the cache read throws, or returns null so that addAll throws, the list stays
            // cleared and the no-data view is shown, the same outcome as an empty cache.
            try {
                fjjxms.clear();
                List<FJJXMBean> jjxm = CourseInfoUtil.getFJJXMS(getActivity(), MyApplication.TRAIN_ID);
                fjjxms.addAll(jjxm);
                if (fjjxms != null && fjjxms.size() > 0) {
                    rl_no_data.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    rl_no_data.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                mAdapter.notifyDataSetChanged();
                rl_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View getContentView() {
        setRightButton(View.GONE);
        View childContent = View.inflate(mContext, R.layout.activity_course, null);
        setTitle("讲义学习");
        swipeLayout = (RefreshLayout) childContent.findViewById(R.id.swipe_container);
        rl_no_data = (RelativeLayout) childContent.findViewById(R.id.rl_no_data);
        // The fragment is its own refresh listener, so a pull gesture goes through onRefresh to
        // getData().
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.color_bule2,
                R.color.color_bule, R.color.color_bule2,
                R.color.color_bule3);

        ExpandableListView el_course_list = (ExpandableListView) childContent.findViewById(R.id.el_course_list);
        mAdapter = new FJJCourseAdapter(fjjxms, getActivity(), glideRequest);
        el_course_list.setAdapter(mAdapter);

        el_course_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                // The group and child positions index straight into fjjxms and its course lists;
                // any exception here, such as an index out of range, is caught below, shows an
                // error toast and returns false.
                try {
                    if (Util.isNetwork(getActivity())) {
                        if (creditBingdingTerm == 1 && isBind == 0) {
                            // 未绑定学分时不打开课程
                        } else {
                            courseid = fjjxms.get(groupPosition).getCourseList().get(childPosition).getCourseId();
                            projectid = fjjxms.get(groupPosition).getProjectId();
                            List<JJKCBean> jjkcs = fjjxms.get(groupPosition).getCourseList();
                            // Both shared lists are rebuilt from the tapped project's courses in
                            // list order. coursesAll keeps all of them, and courses then drops the
                            // tapped one by its child index. Example: for courses A, B, C and a
                            // tap on B (index 1), coursesAll is A, B, C and courses is A, C.
                            MyApplication.courses.clear();
                            MyApplication.coursesAll.clear();
                            for (JJKCBean jjkc : jjkcs) {
                                Course course = new Course();
                                course.setId(jjkc.getCourseId());
                                course.setName(jjkc.getCourseName());
                                MyApplication.coursesAll.add(course);
                                MyApplication.courses.add(course);
                            }
                            MyApplication.courses.remove(childPosition);
                            // Opening the PDF waits for this request's reply; its onFailed does
                            // nothing, so a failed request launches nothing.
                            getCourseInfo(courseid, userid);
                        }
                    } else {
                        courseid = fjjxms.get(groupPosition).getCourseList().get(childPosition).getCourseId();
                        projectid = fjjxms.get(groupPosition).getProjectId();
                        // Offline, the course opens only when cached details exist, such as those
                        // stored by getCourseInfo on an earlier online tap.
                        boolean isExit = CourseInfoUtil.isExitCourseInfo(courseid, getActivity());
                        if (isExit) {
                            CourseDetails infoBean = CourseInfoUtil.getCourseInfo(courseid, getActivity());
                            String pdfurl = infoBean.handout;
                            if (!TextUtils.isEmpty(pdfurl)) {
                                // The file name is the text after the last slash. "a/b/c.pdf"
                                // gives "c.pdf"; a URL ending in "/" gives "" and the no-PDF
                                // toast; a URL with no slash gives the whole string, because
                                // lastIndexOf returns -1. An empty handout URL skips this block
                                // with no message.
                                String pdfName = pdfurl.substring(pdfurl.lastIndexOf("/") + 1);
                                if (!TextUtils.isEmpty(pdfName)) {
                                    Intent jyIntent = new Intent(getActivity(), PDFActivity.class);
                                    jyIntent.putExtra("pdfurl", pdfurl);
                                    jyIntent.putExtra("courseId", courseid);
                                    jyIntent.putExtra("projectId", projectid);
                                    jyIntent.putExtra("trainingId", MyApplication.TRAIN_ID);
                                    jyIntent.putExtra("lectureMinute", infoBean.lectureMinute);
                                    jyIntent.putExtra("pdfSize", infoBean.handoutByteSize);
                                    startActivity(jyIntent);
                                } else {
                                    ToastUtils.info(getString(R.string.no_pdf_file));
                                }
                            }
                        } else {
                            ToastUtils.info("本地暂无缓存数据，请联网重试");
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.error("加载项目失败！");
                    return false;
                }
                // Returning true marks the click as handled, including the credit-gated case where
                // nothing opens.
                return true;
            }
        });
        // Posting defers the first load to the view's message queue, so the spinner is shown and
        // onRefresh runs on the UI thread after the view is attached. The Thread is only used as a
        // Runnable and is never started.
        if (Util.isNetwork(getActivity())) {
            swipeLayout.post(new Thread(new Runnable() {
                @Override
                public void run() {
                    swipeLayout.setRefreshing(true);
                    onRefresh();
                }
            }));
        } else {
            // Offline startup repeats getData()'s cache path but leaves the spinner alone, since
            // it was never started.
            try {
                fjjxms.clear();
                List<FJJXMBean> jjxm = CourseInfoUtil.getFJJXMS(getActivity(), MyApplication.TRAIN_ID);
                fjjxms.addAll(jjxm);
                if (fjjxms != null && fjjxms.size() > 0) {
                    rl_no_data.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    rl_no_data.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                mAdapter.notifyDataSetChanged();
                rl_no_data.setVisibility(View.VISIBLE);
            }
        }


        return childContent;
    }

    /**
     * Fetches one course's details, then deletes and re-adds its cached copy before opening the
     * handout, so a later offline tap reads these details. The callback uses the courseid and
     * projectid fields set by the click handler, which hold the same course as the courseId
     * parameter.
     */
    private void getCourseInfo(final String courseId, String userid) {
        final EntityRequest<CourseDetails> request = new EntityRequest<>(
                "https://api.exam-platform.example/api/Course/getCourse?versionId=3.0&", CourseDetails.class);
        request.setCancelSign("");
        request.add("versionId", "3.0");
        request.add("trainingId", MyApplication.TRAIN_ID);
        request.add("courseId", courseId);
        request.add("userId", userid);
        NoHttpUtils
                .getInstance()
                .add(getActivity(), "正在获取课程详情...", true, 0, request,
                        new HttpListener<CourseDetails>() {
                            @Override
                            public void onSucceed(int what, Result<CourseDetails> result) {
                                try {
                                    CourseDetails courseDetails = result.getResult();
                                    if (courseDetails != null) {
                                        CourseManage.getInstance(getActivity()).deleteCourseInfo(courseid);
                                        CourseInfoUtil.addCourseInfo(courseid, courseDetails, projectid, getContext());
                                        String pdfurl = courseDetails.handout;
                                        if (!TextUtils.isEmpty(pdfurl)) {
                                            String pdfName = pdfurl.substring(pdfurl.lastIndexOf("/") + 1);
                                            if (!TextUtils.isEmpty(pdfName)) {
                                                Intent jyIntent = new Intent(getActivity(), PDFActivity.class);
                                                jyIntent.putExtra("pdfurl", pdfurl);
                                                jyIntent.putExtra("courseId", courseid);
                                                jyIntent.putExtra("projectId", projectid);
                                                jyIntent.putExtra("lectureMinute", courseDetails.lectureMinute);
                                                jyIntent.putExtra("trainingId", MyApplication.TRAIN_ID);
                                                jyIntent.putExtra("pdfSize", courseDetails.handoutByteSize);
                                                startActivity(jyIntent);
                                            } else {
                                                ToastUtils.info(getString(R.string.no_pdf_file));
                                            }
                                        }
                                    } else {
                                        ToastUtils.info(getString(R.string.load_course_faild));
                                    }
                                } catch (Exception e) {
                                    ToastUtils.info(getString(R.string.load_course_faild));
                                }
                            }

                            @Override
                            public void onFailed(int what) {
                            }

                            @Override
                            public void onFinish(int what) {

                            }
                        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page tracking pairs this onPageEnd with the onPageStart in onResume under the
        // same page name.
        MobclickAgent.onPageEnd("讲义学习");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("讲义学习");
    }


    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Loads the course list for trainId. isShow picks the add overload that takes the activity and
     * a message over the plain one; getData() always passes false.
     */
    private void getData(final String trainId, String userid, final boolean isShow) {
        final StringRequest request = new StringRequest("https://api.exam-platform.example/api/Course/getProjectCourse");
        request.setCancelSign("CoursewareLearningFragment");
        request.add("trainingId", trainId);
        request.add("userId", userid);
        HttpListener httpListener = new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Result<String> result) {
                try {
                    FJJXMListBean fjjxmList = GsonUtil.json2Object(result.getResult(), FJJXMListBean.class);
                    // Only a non-empty list replaces the shown data and the cache. An empty or
                    // unparsable reply shows the no-data view over whatever list is already
                    // displayed, without clearing it.
                    if (fjjxmList != null && fjjxmList.getList() != null && fjjxmList.getList().size() > 0) {
                        rl_no_data.setVisibility(View.GONE);
                        fjjxms.clear();
                        List<FJJXMBean> fjjxmsdata = fjjxmList.getList();

                        // Deleting before adding keeps the cache for trainId at the latest
                        // non-empty reply, which the offline path in getData() reads back.
                        CourseInfoUtil.deleteFJJXM(getActivity(), trainId);
                        CourseInfoUtil.addFJJXM(trainId, fjjxmsdata, getActivity());
                        fjjxms.addAll(fjjxmsdata);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rl_no_data.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    rl_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int what) {
                rl_no_data.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(int what) {
                // On the online path, this is the only place where the spinner started by a pull
                // or by the first load is stopped.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        };
        if (isShow) {
            NoHttpUtils
                    .getInstance()
                    .add(getActivity(), "正在获取课程...", true, 0, request, httpListener);
        } else {
            NoHttpUtils.getInstance().add(0, request, httpListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void clickRightButton() {

    }

    @Override
    public void clickLeftButton() {

    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread, whatever the method name
     * says. Only status 1039 shows a toast; every other status is ignored.
     */
    @Subscribe
    public void onEventMainThread(AppEvent appEvent) {
        switch (appEvent.getStatus()) {
            case 1039:
                SneakerUtil.showSneakerToast(getActivity(), getString(R.string.upload_learn_record_success), 1);
                break;
            default:
                break;
        }
    }
}
