/*
 * Serializable course details: a handout link and byte size, the title, lesson count and total
 * length, a list of per-video entries and one teacher entry. CourseManage.getCourseInfo builds one
 * from cached rows. saveCourseVideo and saveCourseTeacher hand its nested parts to CourseDao for
 * storage.
 */
package com.alrovio.exam.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseDetails implements Serializable {
    public String handout;
    public long handoutByteSize;
    public String lectureMinute;
    public String title;
    public String UsePracticeId;
    public String aim;
    public int totalNodes;//总课时
    public int total;//总时长

    public ArrayList<CourseInfoBean> courseInfo;
    public TeacherInfoBean teacherInfo;

    public static class CourseInfoBean implements Serializable {
        public String name;
        public String url;
        public String caption;
        public String node;//节点标识
        public int index;//课程索引
        public long byteSize;//字节大小
        public String standardUrl;
        public String ordinaryUrl;
        public String sdCardUrl;
        /**
         * Boxed Boolean, so it is null until something sets it.
         */
        public Boolean isOnclick; //是否能点击的
        public Boolean isDown; //是否下载完成
    }


    public static class TeacherInfoBean implements Serializable {
        public String id;
        public String name;
        public String imageUrl;
        public String introduce;
        public String courseId;
    }
}
