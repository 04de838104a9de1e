/*
 * Serializable flat form of a cached course: the course fields, the teacher's id, image URL,
 * description and name as plain strings, and a project id. CourseManage.getCourseInfo obtains one
 * through CourseDao.listCourseInfoCache and copies only its course fields into a CourseDetails.
 * The teacher fields here go unused there, because that method reads the teacher separately.
 */
package com.alrovio.exam.bean;

import java.io.Serializable;

public class CourseInfoDao implements Serializable {

    /**
     * Fixed serialization version, so serialized instances load only while this value and a
     * compatible field layout stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifier of the cached row; getCourseInfo does not copy it into CourseDetails.
     */
    private String id;
    /**
     * 课件的路径
     */
    private String handout;
    private String UsePracticeId;
    /**
     * 标题
     */
    private String title;

    /**
     * Kept as text; getCourseInfo copies it unchanged into CourseDetails.lectureMinute.
     */
    public String getLectureMinute() {
        return lectureMinute;
    }

    public void setLectureMinute(String lectureMinute) {
        this.lectureMinute = lectureMinute;
    }

    private String lectureMinute;

    /**
     * 应用实例
     */
    private String aim;
    /**
     * 课件大小
     */
    private int handoutByteSize;



    /**
     * 讲师信息
     */
    private String teacherInfoId;
    private String teacherImageUrl;
    private String teacherInfoDes;
    private String teacherName;
    /**
     * Project the cached course is linked to; CourseDetails has no matching field, so
     * getCourseInfo drops it.
     */
    private String projectId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * 课程总节点
     */
    private int totalNodes;

    /**
     * 课程的总时长
     */
    private int total;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    /**
     * Returns an int that getCourseInfo widens to the long handoutByteSize of CourseDetails. Sizes
     * above Integer.MAX_VALUE cannot be held in this field.
     */
    public int getHandoutByteSize() {
        return handoutByteSize;
    }

    public void setHandoutByteSize(int handoutByteSize) {
        this.handoutByteSize = handoutByteSize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacherInfoId() {
        return teacherInfoId;
    }

    public void setTeacherInfoId(String teacherInfoId) {
        this.teacherInfoId = teacherInfoId;
    }

    public String getTeacherImageUrl() {
        return teacherImageUrl;
    }

    public void setTeacherImageUrl(String teacherImageUrl) {
        this.teacherImageUrl = teacherImageUrl;
    }

    public String getTeacherInfoDes() {
        return teacherInfoDes;
    }

    public void setTeacherInfoDes(String teacherInfoDes) {
        this.teacherInfoDes = teacherInfoDes;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
