/*
 * Serializable course record whose fields all carry @Expose, so a Gson instance set to handle only
 * exposed fields still reads and writes every one of them. The getters and setters pass the fields
 * in and out with no checks or copying. The video list and the teacher are held as CourseInfo and
 * TeacherInfo objects rather than as flat columns.
 */
package com.alrovio.exam.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 课程的信息
 */

public class CourseInfoBean implements Serializable {
    /**
     * Fixed serialization version: serialized forms stay loadable while it is unchanged and the
     * field layout stays compatible, and changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 100L;
    /**
     * 课件的路径
     */
    @Expose
    private String handout;
    /**
     * Capitalized field name; with default Gson naming the JSON key must be exactly UsePracticeId.
     */
    @Expose
    private String UsePracticeId;
    /**
     * 标题
     */
    @Expose
    private String title;

    /**
     * 应用实例
     */
    @Expose
    private String aim;
    /**
     * 课件大小
     */
    @Expose
    private long handoutByteSize;


    /**
     * 课程视频列表
     */
    @Expose
    private List<CourseInfo> courseInfo;

    public String getUsePracticeId() {
        return UsePracticeId;
    }

    public void setUsePracticeId(String usePracticeId) {
        UsePracticeId = usePracticeId;
    }

    public String getAim() {
        return aim;
    }

    public void setAim(String aim) {
        this.aim = aim;
    }

    public String getHandout() {
        return handout;
    }

    public void setHandout(String handout) {
        this.handout = handout;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Held as a long here, while CourseInfoDao keeps the same size in an int.
     */
    public long getHandoutByteSize() {
        return handoutByteSize;
    }

    public void setHandoutByteSize(long handoutByteSize) {
        this.handoutByteSize = handoutByteSize;
    }

    public List<CourseInfo> getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(List<CourseInfo> courseInfo) {
        this.courseInfo = courseInfo;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /**
     * 讲师信息
     */
    @Expose
    private TeacherInfo teacherInfo;

    public int getTotalNodes() {
        return totalNodes;
    }

    public void setTotalNodes(int totalNodes) {
        this.totalNodes = totalNodes;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 课时
     */
    @Expose
    private int totalNodes;

    /**
     * 总时长
     */
    @Expose
    private int total;

    /**
     * String concatenation calls toString on courseInfo and teacherInfo, and prints null for
     * either when it is unset.
     */
    @Override
    public String toString() {
        return "CourseInfoBean{" +
                "UsePracticeId='" + UsePracticeId + '\'' +
                ", aim='" + aim + '\'' +
                ", totalNodes=" + totalNodes +
                ", total=" + total +
                ", handout='" + handout + '\'' +
                ", title='" + title + '\'' +
                ", handoutByteSize=" + handoutByteSize +
                ", courseInfo=" + courseInfo +
                ", teacherInfo=" + teacherInfo +
                '}';
    }
}
