/*
 * Shows one course passed in through the launching intent: its title and lecturer, its video list,
 * a list of other courses, and buttons for the handout, the question bank, the course description
 * and adding the course. The integer extra flag is read in onCreate and decides which sections
 * initV shows and whether setData offers downloads. Videos play in BaseVideoPlayerActivity, and
 * the handout opens in PDFActivity. Study time comes back as an AppEvent, and onEventMainThread
 * either uploads it or caches it through CourseManage. Picking another course fetches its details,
 * finishes this screen and starts a fresh copy of it with the new data.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lidroid.xutils.HttpUtils;
import com.belvitro.toast.HToast;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.Logger;
import com.alrovio.exam.utils.DowningManager;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.AppEvent;
import com.alrovio.exam.bean.Course;
import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.dao.CourseManage;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.listener.NewLoadDataInterface;
import com.alrovio.exam.question.activity.MyAnwerActivity;
import com.alrovio.exam.question.bean.WantExam;
import com.alrovio.exam.recyclerview.CommonAdapter;
import com.alrovio.exam.recyclerview.MultiItemTypeAdapter;
import com.alrovio.exam.recyclerview.base.ViewHolder;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.PromptManager;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.UploadVideoAndPDFTimeUtil;
import com.alrovio.exam.utils.Util;
import com.alrovio.exam.video.BaseVideoPlayerActivity;
import com.alrovio.exam.video.NewVideoUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情
 */
public class CourseInfoActivity extends BaseActivity implements NewLoadDataInterface {
    private TextView tv_course_title;
    private TextView tv_course_title_tip;
    private RelativeLayout rl_course_des;
    private RelativeLayout rk_video_title;
    private RelativeLayout rl_fucktion;
    private RelativeLayout rl_new_other_course;
    private TextView tv_course_zjr;
    private TextView bt_course_pdf;
    private TextView bt_course_test;
    private TextView bt_course_des;
    private RelativeLayout rl_course_list;
    private RecyclerView recyclerView;
    private RecyclerView rv_other_course;

    /**
     * Passed to PromptManager.showStartVideo to tag the prompt as a download confirmation, where
     * STARTVIDEO tags a play confirmation.
     */
    public static final int DOWN = 0; // 下载
    public static final int STARTVIDEO = 1; // 立即播放
    /**
     * Static and written in onCreate before initV, which uses the width to size the video list
     * area.
     */
    private static int screenWidth = 0;// 屏幕
    private static int screenHeight = 0;// 屏幕

    private CommonAdapter mAdapter;
    /**
     * Comes from the courseinfo extra and is never replaced; picking another course starts a new
     * activity instead of changing this field.
     */
    private CourseDetails courseDetails;
    private PerferencesUtil perferencesUtil;
    /**
     * One client for the whole activity, passed to every NewVideoUtils.downVideoItem call.
     */
    private HttpUtils httpUtils;
    /**
     * Glide.with(this) ties image loads to this activity's lifecycle; the same manager is shared
     * with the description views and the popup.
     */
    private RequestManager glideRequest;

    /**
     * trainingId, courseId and projectId come unchanged from the intent and are forwarded to
     * PDFActivity, the exam screen, study-time records and the restarted activity.
     */
    private String trainingId;
    private String courseId;
    private String projectId;
    /**
     * Read once in onCreate, so a user id saved later is not seen by the study-time code that uses
     * this field.
     */
    private String userId;

    /**
     * Set only from the intent, where a missing value reads as 0; the meaning of each value is
     * given in initV.
     */
    private int flag;
    /**
     * Index of the video most recently started, so a later play-time event is reported against
     * that video's node and index.
     */
    private int pos;

    /*============================   选学======================================*/
    private RelativeLayout rl_add_course;
    /**
     * Media list handed to the player; it is cleared before each play, so it normally carries just
     * one URL at index 0.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (!registered) {
            EventBus.getDefault().register(this);
        }
        // The stored user id, or an empty string if none is stored.
        perferencesUtil = PerferencesUtil.getinstance(this);
        userId = perferencesUtil.getString("userid", "");
        httpUtils = new HttpUtils();
        glideRequest = Glide.with(this);
        Display display = getWindowManager().getDefaultDisplay();// 获取屏幕分辨率
        screenHeight = display.getHeight();// 屏幕高
        screenWidth = display.getWidth();// 屏幕宽
        // The intent must carry extras holding a courseinfo object, or this line fails. These
        // reads must come before initV, which needs flag and courseDetails to choose its layout.
        courseDetails = (CourseDetails) getIntent().getExtras().getSerializable("courseinfo");
        flag = getIntent().getExtras().getInt("flag");
        projectId = getIntent().getExtras().getString("projectId");
        trainingId = getIntent().getExtras().getString("trainingId");
        courseId = getIntent().getExtras().getString("courseId");
        // initV binds the views, setOnclickListener needs those views, and setData fills them, so
        // these three calls must run in this order.
        initV();
        setOnclickListener();
        setData();
    }

    private void setData() {
        setTitle("课程详情");
        tv_course_title.setText(courseDetails.title);
        tv_course_zjr.setText("主讲人：" + courseDetails.teacherInfo.name);
        NewVideoUtils.getVideoExits(courseDetails.courseInfo, courseDetails.title);
        // Each row is a video from courseInfo. Rows get a download button unless flag is 2; for
        // videos already downloaded, the button only shows the finished drawable.
        mAdapter = new CommonAdapter<CourseDetails.CourseInfoBean>(this, R.layout.video_list_item_layout, courseDetails.courseInfo) {
            @Override
            protected void convert(ViewHolder holder, final CourseDetails.CourseInfoBean dataBean, final int position) {
                TextView tv = holder.getView(R.id.tv_video_title_item);
                tv.setText(dataBean.name);
                final Button bt_down_video = holder.getView(R.id.bt_down_video);
                if (flag == 2) {
                    bt_down_video.setVisibility(View.GONE);
                } else {
                    // Listeners are attached only to rows that are not yet downloaded.
                    if (!dataBean.isDown) {
                        //未下载
                        bt_down_video.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is read again when the button is pressed, because a
                                // listener set while binding can still be in place after the
                                // download ends.
                                if (!dataBean.isDown) {
                                    //未下载
                                    int i = Util.checkNetworkConnection(CourseInfoActivity.this);
                                    // A result of 1 asks before downloading with a DOWN prompt, 0
                                    // downloads at once, and -1 only shows the no-network error.
                                    if (i == 1) {
                                        //正在使用数据流量，是否下载？
                                        PromptManager.showStartVideo("正在使用数据流量，是否下载？", "下载", "取消", "", DOWN, position, true, CourseInfoActivity.this);

                                    } else if (i == 0) {
                                        //下载
                                        NewVideoUtils.downVideoItem(courseDetails.courseInfo.get(position), courseDetails.title, httpUtils, position, CourseInfoActivity.this);
                                    } else if (i == -1) {

                                        ToastUtils.error(getString(R.string.no_network));
                                    }
                                }
                            }
                        });
                    } else {
                        //已下载
                        bt_down_video.setBackgroundResource(R.drawable.video_down_finsh);
                    }
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears any URL left from an earlier play, so the player gets only this one.
                list.clear();
                String standardUrl;
                // A video not yet downloaded streams its standardUrl and follows the same 1, 0 and
                // -1 network rules as downloading. A downloaded video plays its sdCardUrl with
                // isOnline false and needs no network.
                if (!courseDetails.courseInfo.get(position).isDown) {
                    int i = Util.checkNetworkConnection(CourseInfoActivity.this);
                    standardUrl = courseDetails.courseInfo.get(position).standardUrl;
                    if (i == 1) {
                        //正在使用数据流量，立即播放？
                        PromptManager.showStartVideo("正在使用数据流量，立即播放？", "播放", "取消", standardUrl, STARTVIDEO, position, true, CourseInfoActivity.this);
                    } else if (i == 0) {
                        startVideoActivity(standardUrl, position, true); // 播放课程
                    } else if (i == -1) {
                        ToastUtils.error(getString(R.string.no_network));
                    }
                } else {
                    standardUrl = courseDetails.courseInfo.get(position).sdCardUrl;
                    startVideoActivity(standardUrl, position, false); // 播放课程
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        recyclerView.setAdapter(mAdapter);
         /*===============================================================   选 课 ==================================================================================*/

        CommonAdapter xgAdapter = new CommonAdapter<Course>(this, R.layout.video_list_item_layout, MyApplication.courses) {
            @Override
            protected void convert(ViewHolder holder, Course dataBean, int position) {
                TextView tv = holder.getView(R.id.tv_video_title_item);
                tv.setText(dataBean.getName());
                Button bt_down_video = holder.getView(R.id.bt_down_video);
                bt_down_video.setVisibility(View.GONE);
                holder.getView(R.id.iv_video_play_flag).setBackgroundResource(R.drawable.course_other);
            }
        };
        xgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Both globals must be set before the request, because getCourseInfo's success
                // handler reads them back to find the clicked course and the new course id.
                MyApplication.loadCourseFlag = position;
                MyApplication.coursesId = MyApplication.courses.get(position).getId();
                getCourseInfo(MyApplication.coursesId, userId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        rv_other_course.setAdapter(xgAdapter);
    }

    /**
     * 打开视频播放页面
     *
     * @param standardUrl 视频播放地址
     * @param position    下标对应该视频下标
     */
    private void startVideoActivity(String standardUrl, int position, boolean isOnlie) {
        // pos is set even if the URL turns out to be empty, so the next play-time event is
        // reported against this index.
        pos = position;
        if (!TextUtils.isEmpty(standardUrl)) {
            // The URL is added to whatever list holds; each caller clears list first so the player
            // receives one entry.
            list.add(standardUrl);
            if (list.size() > 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("CurrentPosInMediaIdList", 0);
                intent.putStringArrayListExtra("MediaIdList", list);
                intent.putExtra("isOnline", isOnlie);
                // The title comes from courseInfo at the same position, so position must be a
                // valid index into that list.
                intent.putExtra("title", courseDetails.courseInfo.get(position).name);
                intent.setClass(this, BaseVideoPlayerActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.error("加载出错，尝试重新打开本页面。");
            }
        } else {
            ToastUtils.error("加载出错，尝试重新打开本页面。");
        }
    }

    /**
     * Each of these views sends its clicks to onClick below, which chooses the action by view id.
     */
    private void setOnclickListener() {
        bt_course_pdf.setOnClickListener(this);
        bt_course_test.setOnClickListener(this);
        bt_course_des.setOnClickListener(this);
        rl_add_course.setOnClickListener(this);
    }


    private void initV() {
        tv_course_title = (TextView) findViewById(R.id.tv_course_title);
        tv_course_title_tip = (TextView) findViewById(R.id.tv_course_title_tip);
        rl_course_des = (RelativeLayout) findViewById(R.id.rl_course_des);
        rk_video_title = (RelativeLayout) findViewById(R.id.rk_video_title);
        rl_fucktion = (RelativeLayout) findViewById(R.id.rl_fucktion);
        rl_new_other_course = (RelativeLayout) findViewById(R.id.rl_new_other_course);
        tv_course_zjr = (TextView) findViewById(R.id.tv_course_zjr);
        bt_course_pdf = (TextView) findViewById(R.id.bt_course_pdf);
        bt_course_test = (TextView) findViewById(R.id.bt_course_test);
        bt_course_des = (TextView) findViewById(R.id.bt_course_des);
        rl_course_list = (RelativeLayout) findViewById(R.id.rl_course_list);
        rl_add_course = (RelativeLayout) findViewById(R.id.rl_add_course);
        // The cast needs rl_course_list to sit inside a LinearLayout. The height is 4/7 of the
        // screen width: with a width of 1080, 1080 * 4 / 7 = 617 px.
        LinearLayout.LayoutParams timeParams = (LinearLayout.LayoutParams) rl_course_list.getLayoutParams();
        timeParams.height = screenWidth * 4 / 7;
        recyclerView = (RecyclerView) findViewById(R.id.rv_recyclerView);
        rv_other_course = (RecyclerView) findViewById(R.id.rv_other_course);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rv_other_course.setLayoutManager(new LinearLayoutManager(this));

        /*=====================================================  判断 页面的显示 ================================================================*/
        //flag 1 为必学 0 为选学 2为我的课程
        if (flag == 1) {
            // For required courses, the other-course section shows whenever the result is 0 or 1,
            // without checking whether MyApplication.courses has entries.
            int i = Util.checkNetworkConnection(this);
            if (i == 1 || i == 0) {
                rl_new_other_course.setVisibility(View.VISIBLE);
            } else {
                rl_new_other_course.setVisibility(View.GONE);
            }
            rl_course_des.setVisibility(View.GONE);
            rl_fucktion.setVisibility(View.VISIBLE);
            rl_add_course.setVisibility(View.VISIBLE);
        } else if (flag == 0) {
            rl_course_des.setVisibility(View.GONE);
            // A null or empty courseInfo hides the video header and shows the tip text instead.
            if (courseDetails.courseInfo != null && courseDetails.courseInfo.size() > 0) {
                tv_course_title_tip.setVisibility(View.GONE);
                rk_video_title.setVisibility(View.VISIBLE);
            } else {
                rk_video_title.setVisibility(View.GONE);
                tv_course_title_tip.setVisibility(View.VISIBLE);
            }


            /*===============================  判断选学课程有没有其他课程============================*/
            int i = Util.checkNetworkConnection(this);
            if (i == 1 || i == 0) {
                // Elective courses show the other-course section only when connected and
                // MyApplication.courses is not empty.
                if (MyApplication.courses.size() > 0) {
                    rl_new_other_course.setVisibility(View.VISIBLE);
                } else {
                    rl_new_other_course.setVisibility(View.GONE);
                }
            } else {
                rl_new_other_course.setVisibility(View.GONE);
            }
            rl_fucktion.setVisibility(View.VISIBLE);
            // The add button is shown only for flag 1, so addCourse can only be reached from the
            // required-course layout.
            rl_add_course.setVisibility(View.GONE);
        } else if (flag == 2) {
            //显示课程介绍
            rl_course_des.setVisibility(View.VISIBLE);
            rl_new_other_course.setVisibility(View.GONE);
            rl_fucktion.setVisibility(View.GONE);
            rl_add_course.setVisibility(View.GONE);
            //显示课程信息
            NewVideoUtils.setCourseDes(this, courseDetails, glideRequest);
        }
    }

    @Override
    public void clickLeftButton() {
        // Leaving is blocked while MyApplication.flagExit is set; onKeyDown checks the same flag
        // for the back key.
        if (!MyApplication.flagExit) {
            finish();
        } else {
            ToastUtils.info("正在下载，请耐心等待！");
        }
    }

    @Override
    public View getContentView() {
        // Inflated with no parent; BaseActivity places the returned view itself.
        View childContent = View.inflate(this, R.layout.controllerplaying_new, null);
        return childContent;
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles its own views first; the ids below belong to this screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_course_des://课程介绍
                // The popup is anchored to the video list area.
                NewVideoUtils.showPopupWindow(rl_course_list, courseDetails, glideRequest);
                break;
            case R.id.bt_course_pdf://讲义
                String pdfurl = courseDetails.handout;
                // The file name is the part after the last slash. For a URL ending in a%20b.pdf it
                // is a%20b.pdf, and the offline check below decodes it to a b.pdf. A URL ending in
                // a slash gives an empty name and shows no_pdf_file. An empty URL does nothing at
                // all.
                String pdfName = TextUtils.isEmpty(pdfurl) ? "" : pdfurl.substring(pdfurl.lastIndexOf("/") + 1);
                if (!TextUtils.isEmpty(pdfurl)) {
                    MobclickAgent.onEvent(this, "event_openPDF");
                    if (!TextUtils.isEmpty(pdfName)) {
                        // Online, the URL is passed as is. Offline, the handout opens only if a
                        // copy named pdfName already exists where PDFActivity saves it.
                        if (Util.isNetwork(this)) {
                            Intent jyIntent = new Intent(this, PDFActivity.class);
                            jyIntent.putExtra("pdfurl", pdfurl);
                            jyIntent.putExtra("courseId", courseId);
                            jyIntent.putExtra("projectId", projectId);
                            jyIntent.putExtra("trainingId", trainingId);
                            // Both branches pass the same extras, including the handout size in
                            // bytes.
                            jyIntent.putExtra("pdfSize", courseDetails.handoutByteSize);
                            startActivity(jyIntent);
                        } else {
                            File file = new File(DowningManager.getPath() + URLDecoder.decode(pdfName));
                            if (file.exists()) {
                                Intent jyIntent = new Intent(this, PDFActivity.class);
                                jyIntent.putExtra("pdfurl", pdfurl);
                                jyIntent.putExtra("courseId", courseId);
                                jyIntent.putExtra("projectId", projectId);
                                jyIntent.putExtra("trainingId", trainingId);
                                jyIntent.putExtra("pdfSize", courseDetails.handoutByteSize);
                                startActivity(jyIntent);
                            } else {
                                ToastUtils.error(getString(R.string.no_network));
                            }
                        }
                    } else {
                        ToastUtils.warning(getString(R.string.no_pdf_file));
                    }
                }
                break;
            case R.id.bt_course_test://题库
                // Needs a network connection, unlike the handout, which can open from a saved
                // copy.
                useTest();
                break;
            case R.id.rl_add_course:
                // Confirming the dialog posts what 1015 to mUIHandler, which calls addCourse.
                PromptManager.PromptDialog(this, "确定要添加到我的课程?", "确定", "点错了", mUIHandler, 1015);
                break;
        }
    }

    private void useTest() {
        if (Util.isNetwork(this)) {
            MobclickAgent.onEvent(this, "event_openExam");
            getExamPaper();
        } else {
            ToastUtils.error(getString(R.string.no_network));
        }
    }

    /**
     * Callback from NewLoadDataInterface: it downloads the video at position, the same work the
     * download button does on a direct connection.
     */
    @Override
    public void loadPosition(int position) {
        NewVideoUtils.downVideoItem(courseDetails.courseInfo.get(position), courseDetails.title, httpUtils, position, this);
    }

    @Override
    public void startVideo(String sdCardPath, int position, boolean isOnline) {
        // Clears list before playing, as the row click does.
        list.clear();
        startVideoActivity(sdCardPath, position, isOnline);
    }

    @Override
    public void downVideo(CourseDetails.CourseInfoBean video, int position) {
        // Refreshing rebinds every row, so a video whose isDown is now true shows the finished
        // drawable.
        mAdapter.notifyDataSetChanged();
        // Offers to play the local sdCardUrl of the video just downloaded.
        PromptManager.showStartVideo("下载成功，立即播放？", "播放", "取消", video.sdCardUrl, STARTVIDEO, position, false, this);
    }

    private void getExamPaper() {
        EntityRequest<WantExam> request = new EntityRequest<>("https://api.exam-platform.example/api/WebApp/queryCoursePractices", WantExam.class);
        // Tagged so that onDestroy cancels the request if it is still running.
        request.setCancelSign("CourseInfoActivity");
        // The question bank is looked up by UsePracticeId, not by the course id.
        request.add("courseId", courseDetails.UsePracticeId);//题库的Id
        NoHttpUtils.getInstance().add(this, "正在获取试卷...", true, 0, request, new HttpListener<WantExam>() {
            @Override
            public void onSucceed(int what, Result<WantExam> result) {
                try {
                    WantExam wantExam = result.getResult();
                    // A null result or empty data only shows a notice. Any exception while reading
                    // the result shows the failure toast.
                    if (wantExam != null && wantExam.data != null && wantExam.data.size() > 0) {
                        // The final argument 2 is passed as given to MyAnwerActivity.start,
                        // together with this course's ids.
                        MyAnwerActivity.start(CourseInfoActivity.this, wantExam, courseId, projectId, trainingId, 2);
                    } else {
                        HToast.normal("没有考试");
                    }
                } catch (Exception e) {
                    HToast.error("获取试卷失败!");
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

    /*=========================================================添加课程========================================================================*/
    private void addCourse(String projectId, String userid) {
        // Adds the whole project for the user, by projectId and userid as fansUserId, not just
        // this one course.
        EntityRequest<JSONObject> request = new EntityRequest<>("https://api.exam-platform.example/api/search/addCourse", JSONObject.class);
        request.setCancelSign("CourseInfoActivity");
        request.add("projectId", projectId);
        request.add("fansUserId", userid);
        NoHttpUtils.getInstance().add(this, "正在添加课程...", true, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> result) {
                try {
                    JSONObject object = result.getResult();
                    //state：fail 失败    success 成功    exist  存在
                    String state = object.getString("state");
                    String errmsg = object.getString("info");
                    // Both success and exist hide the add button, since either way the user
                    // already has the course. Fail keeps the button and shows the server message.
                    // Any other state does nothing.
                    if ("success".contains(state)) {
                        rl_add_course.setVisibility(View.GONE);
                        ToastUtils.success(errmsg);
                    } else if ("fail".contains(state)) {
                        ToastUtils.error(errmsg);
                    } else if ("exist".contains(state)) {
                        rl_add_course.setVisibility(View.GONE);
                        ToastUtils.info(errmsg);
                    }
                } catch (Exception e) {
                    ToastUtils.error("添加课程失败");
                }
            }

            // Transport failures are not reported here.
            @Override
            public void onFailed(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Created when the activity is built and runs on the main thread. It reads the user id from
     * preferences again, not from the userId field.
     */
    Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1015:
                    addCourse(projectId, perferencesUtil.getString("userid", ""));
                    break;
            }
        }
    };


    /**
     * 点击选课项目之后加载课程情况
     *
     * @param courseId
     * @param userid
     */
    private void getCourseInfo(String courseId, String userid) {
        // The empty cancel tag means onDestroy's cancelBySign does not stop this request.
        EntityRequest<CourseDetails> request = new EntityRequest<>("https://api.exam-platform.example/api/Course/getCourse?versionId=3.0&", CourseDetails.class);
        request.setCancelSign("");
        request.add("courseId", courseId);
        request.add("userId", userid);
        request.add("versionId", "3.0");
        NoHttpUtils.getInstance().add(this, "正在获取课程详情...", true, 0, request, new HttpListener<CourseDetails>() {
            @Override
            public void onSucceed(int what, Result<CourseDetails> result) {
                // This local shadows the field; the new details are only passed to the restarted
                // activity.
                CourseDetails courseDetails = result.getResult();
                if (courseDetails != null) {
                    /*====================   将点击过的清理掉=======================*/
                    Course c = MyApplication.courses.get(MyApplication.loadCourseFlag);
                    MyApplication.courses.clear();
                    MyApplication.courses.addAll(MyApplication.coursesAll);
                    MyApplication.courses.remove(c);
                    // This screen closes and a new one opens for the picked course. It keeps flag,
                    // projectId and trainingId, while courseId is replaced by the new course id.
                    finish();
                    Intent intent = new Intent(CourseInfoActivity.this, CourseInfoActivity.class);
                    intent.putExtra("courseinfo", courseDetails);
                    intent.putExtra("flag", flag);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("courseId", MyApplication.coursesId);
                    intent.putExtra("trainingId", trainingId);
                    startActivity(intent);
                } else {
                    ToastUtils.error(getString(R.string.load_course_faild));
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running request tagged by getExamPaper or addCourse.
        NoHttpUtils.getInstance().cancelBySign("CourseInfoActivity");
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEventMainThread(AppEvent event) {
        if (event != null) {
            // Status 0 is video time and status 1 is handout time. Video time counts only for the
            // required and elective layouts, flag 1 or 0, and is tied to the video at pos.
            if (event.getStatus() == 0) {
                if (flag == 1 || flag == 0) {
                    /*============ 截取播放时长============*/
                    Logger.d("=======播放时长：" + event.getPlayTime());
                    Long playTime = event.getPlayTime();
                    // Zero time is never uploaded. Offline, or with no time, the record is cached
                    // locally instead: it updates this user's entry for this node or saves a new
                    // one.
                    if (Util.isNetwork(this) && playTime > 0) {
                        //有网络：上传
                        UploadVideoAndPDFTimeUtil.pushVideoTime(this, userId, trainingId, projectId, courseId, courseDetails.courseInfo.get(pos).node, event.getPlayTime()
                                , courseDetails.courseInfo.get(pos).index, courseDetails.total, courseDetails.totalNodes);
                    } else {
                        //无网络：就缓存
                        if (CourseManage.getInstance(this).isVideoTime(userId, courseDetails.courseInfo.get(pos).node)) {
                            CourseManage.getInstance(this).updateVideoTime(userId, trainingId, courseId, projectId, courseDetails.total, courseDetails.totalNodes, courseDetails.courseInfo.get(pos).node, courseDetails.courseInfo.get(pos).index, event.getPlayTime());
                        } else {
                            CourseManage.getInstance(this).saveCourseVideoTime(userId, trainingId, courseId, projectId, courseDetails.total, courseDetails.totalNodes, courseDetails.courseInfo.get(pos).node, courseDetails.courseInfo.get(pos).index, event.getPlayTime());
                        }
                        ToastUtils.normal("无网络，联网自动上传本次学习记录");


                    }
                }
            } else if (event.getStatus() == 1) {
                //1 :pdf  0:视频
                Logger.d("=======讲义观看时长：" + event.getPlayTime());
                int netType = Util.checkNetworkConnection(this);
                // An empty lectureMinute is set to "0", so any reading time counts and parseLong
                // is never given an empty string.
                if (TextUtils.isEmpty(courseDetails.lectureMinute)) {
                    courseDetails.lectureMinute = "0";
                }
                Logger.d("======讲义至少观看多长时间：" + (Long.parseLong(courseDetails.lectureMinute) * 60) + "秒");
                // lectureMinute is in minutes and play time is compared in seconds. With "2", the
                // limit is 120: a play time of 150 is recorded and 90 is dropped.
                if (Long.parseLong(courseDetails.lectureMinute) * 60 <= event.getPlayTime()) {
                    // Any connection uploads the time. With none, it is cached through
                    // saveCoursePDF and the user is told it will upload later.
                    if (netType == 1 || netType == 0) {
                        UploadVideoAndPDFTimeUtil.pushPdfTime(this, PerferencesUtil.getinstance(this).getString("userid", ""), trainingId, projectId, courseId, event.getPlayTime());
                    } else {
                        CourseManage.getInstance(this).saveCoursePDF(userId, trainingId, courseId, event.getPlayTime(), projectId);
                        ToastUtils.info("无网络，联网自动上传本次学习记录");
                    }
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        // While flagExit is set, the back key is not passed to super, so the default back handling
        // never runs and the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!MyApplication.flagExit) {
                onKeyDown = super.onKeyDown(keyCode, event);
            } else {
                ToastUtils.normal("正在下载，请耐心等待！");
                onKeyDown = false;
            }
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }
}
