/*
 * Static helpers for a course-info screen that show the teacher and course aim, find which course
 * videos are already stored, and download one video with a progress ring. The description appears
 * either in a full-screen popup or in views of the activity itself. The popup and its views are
 * built on the first showPopupWindow call, kept in static fields and refilled on later calls.
 * getVideoExits and downVideoItem derive the local file name from standardUrl in the same way, so
 * a finished download is found by later checks. downVideoItem sets MyApplication.flagExit for as
 * long as a download runs and clears it in the finish callback, whether or not the download
 * succeeded.
 */
package com.alrovio.exam.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.lidroid.xutils.HttpUtils;
import com.alrovio.exam.CourseInfoActivity;
import com.alrovio.exam.R;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.listener.NewLoadDataInterface;
import com.alrovio.exam.utils.DowningManager;
import com.alrovio.exam.utils.PromptManager;
import com.alrovio.exam.view.GlideCircleTransform;
import com.alrovio.exam.view.RoundProgressBar;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

public class NewVideoUtils {

    private static PopupWindow pop;
    private static NewLoadDataInterface call;
    private static TextView tv_close_pop;
    private static ImageView iv_course_teacher_icon;
    private static TextView tv_course_jj;
    private static TextView tv_course_teacher_name;
    private static TextView tv_course_goal;
    /**
     * Created once and then reused for the life of the process, together with the text and image
     * views of its content held above.
     */
    private static PopupWindow popupWindow;
    /**
     * Set by downVideoItem to the bean whose download was started most recently.
     */
    private static CourseDetails.CourseInfoBean videoDown;

    /**
     * 显示popuwindow 进行展现数据
     */
    public static void showPopupWindow(View parent, CourseDetails courseDetails, RequestManager glideRequest) {
        Context context = parent.getContext();
        // Views are looked up only when the popup is first built; later calls skip this block and
        // reuse the cached views.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Create a Inflate of your popup layout.
            View content = inflater.inflate(R.layout.coursevideo_coursedes_layout, null);

            // Create a window with our parameters
            popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);

            tv_course_goal = (TextView) content.findViewById(R.id.tv_course_goal);
            iv_course_teacher_icon = (ImageView) content
                    .findViewById(R.id.iv_course_teacher_icon);
            tv_close_pop = (TextView) content
                    .findViewById(R.id.tv_close_pop);
            tv_course_teacher_name = (TextView) content
                    .findViewById(R.id.tv_course_teacher_name);
            tv_course_jj = (TextView) content
                    .findViewById(R.id.tv_course_jj);
            // Close the popup when a user clicks the close button.
            tv_close_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        // Refilled on every call, so a reused popup shows the current courseDetails; teacherInfo
        // must be non-null or this throws.
        tv_course_teacher_name.setText(courseDetails.teacherInfo.name);
        tv_course_jj.setText("简介：" + courseDetails.teacherInfo.introduce);
        // The teacher image is cropped by GlideCircleTransform, and the fail icon is shown while
        // it loads and if loading fails.
        glideRequest.load(courseDetails.teacherInfo.imageUrl)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.get_fail_icon)
                .error(R.drawable.get_fail_icon)
                .into(iv_course_teacher_icon);
        tv_course_goal.setText(courseDetails.aim);

        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);

        // Make this dismiss on touch outside
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The popup is anchored below parent, and because it is sized MATCH_PARENT it fills the
        // space from there downward.
        popupWindow.showAsDropDown(parent);
    }

    /**
     * 下载视频
     *
     * @param courseVideo
     * @param coursetitle
     * @param downLoadCourseVideoInfoUtils
     * @param position
     * @param context
     */
    public static void downVideoItem(final CourseDetails.CourseInfoBean courseVideo, String coursetitle, HttpUtils downLoadCourseVideoInfoUtils, final int position, final CourseInfoActivity context) {
        // Stays true until downingFinishing runs, which resets it for both success and failure.
        MyApplication.flagExit = true;
        final RelativeLayout rl_video = (RelativeLayout) context.findViewById(R.id.rl_video);
        final RoundProgressBar rpb_video = (RoundProgressBar) context.findViewById(R.id.rpb_video);
        // Shows the overlay holding the progress ring; it is hidden again when the download
        // finishes.
        rl_video.setVisibility(View.VISIBLE);
        String url = courseVideo.standardUrl;// 获取打包后地址
        // The file name is everything after the last '/', URL-decoded and cut again at '/' as
        // getVideoExits looks it up; a URL ending in '/' yields an empty name.
        String name = URLDecoder.decode(url.substring(url
                .lastIndexOf("/") + 1));
        name = name.substring(name.lastIndexOf('/') + 1);
        // For example, course "Math" and URL ".../a%20b.flv" give the target videoPath + "Math/a
        // b.flv".
        String path = DowningManager.getVideoPath() + coursetitle + "/";
        File file = new File(path + name);
        // Any file already at the target is removed before the download starts, so a file found
        // there afterwards comes from this download.
        if (file.exists()) {
            file.delete();
        }
        // The listener below captures courseVideo and position directly, so it does not depend on
        // this field.
        videoDown = courseVideo;
        DowningManager.getInstance().download(url,
                path, name, new DowningManager.DownListener() {

                    @Override
                    public void downing(int progress, String name) {
                        rpb_video.setProgress(progress);
                    }

                    @Override
                    public void downingFinishing(boolean success, String destPath) {
                        MyApplication.flagExit = false;
                        rl_video.setVisibility(View.GONE);
                        // On success the bean is marked as downloaded and pointed at the local
                        // file, and the ring is reset. The activity is then told the position, and
                        // the return skips the failure cleanup.
                        if (success) {
                             /* 设置标志位为已经下载*/
                            courseVideo.isDown = true;
                            /*  地址用可以离线播放的文件地址*/
                            courseVideo.sdCardUrl = destPath;
                            /* 一下方法是把 下载进度设置为0 */
                            rpb_video.setProgress(0);
                              /*  回调下载完成方法*/
                            context.downVideo(courseVideo, position);
                            return;
                        }
                        // On failure the file at destPath is deleted and a toast is shown; the
                        // isDown and sdCardUrl values of the bean are left untouched.
                        File file = new File(destPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        PromptManager.showToast(context, R.string.down_fail, R.drawable.false_prompt);
                    }
                });

    }

    /**
     * 寻找下载下来的视频文件
     *
     * @param listData
     * @param coursetitle
     */
    public static void getVideoExits(List<CourseDetails.CourseInfoBean> listData, String coursetitle) {
        // Each bean gets isDown set to true or false, but sdCardUrl is written only when the file
        // exists, so a missing file leaves any earlier value in place.
        for (CourseDetails.CourseInfoBean courseVideo : listData) {
            String url = courseVideo.standardUrl;
            String name = url.substring(url
                    .lastIndexOf("/") + 1);
            // As in downVideoItem, the name is URL-decoded and cut again at '/', so a name with
            // escapes such as "%20" is looked up as "a b.flv", the name it was saved under.
            name = URLDecoder.decode(name);
            name = name.substring(name.lastIndexOf('/') + 1);
            String path = DowningManager.getVideoPath() + coursetitle
                    + "/" + name;
            File file = new File(path);
            if (file.exists()) {
                courseVideo.sdCardUrl = path;
                courseVideo.isDown = true;
            } else {
                courseVideo.isDown = false;
            }
        }
    }

    /**
    * 获取课程描述
    */
    public static void setCourseDes(final CourseInfoActivity mActivity, CourseDetails courseDetails, RequestManager glideRequest) {
        // Fills the activity's own views, which use the same IDs as the popup layout; here the
        // teacher image is loaded without the circle transform.
        TextView tv_course_goal = (TextView) mActivity.findViewById(R.id.tv_course_goal);
        TextView tv_course_teacher_name = (TextView) mActivity.findViewById(R.id.tv_course_teacher_name);
        TextView tv_course_jj = (TextView) mActivity.findViewById(R.id.tv_course_jj);
        ImageView iv_course_teacher_icon = (ImageView) mActivity.findViewById(R.id.iv_course_teacher_icon);

        tv_course_teacher_name.setText(courseDetails.teacherInfo.name);
        tv_course_jj.setText("简介：" + courseDetails.teacherInfo.introduce);
        glideRequest.load(courseDetails.teacherInfo.imageUrl)
                .placeholder(R.drawable.get_fail_icon)
                .error(R.drawable.get_fail_icon)
                .into(iv_course_teacher_icon);
        tv_course_goal.setText(courseDetails.aim);
    }
}
