/*
 * Storage contract for cached course data: course info, video entries and teacher, plus each
 * user's PDF and video viewing time. CourseManage obtains an implementation through
 * BeanFactory.getInstance. Most queries take a where clause with ? placeholders and an argument
 * array whose order must match those placeholders. It extends DAO without a type argument, so the
 * inherited generic methods work on Object.
 */
package com.alrovio.exam.dao;

import android.content.ContentValues;

import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.bean.CourseInfoDao;
import com.alrovio.exam.bean.CoursePDFTime;
import com.alrovio.exam.bean.CourseVideo;
import com.alrovio.exam.bean.CourseVideoTime;
import com.alrovio.exam.bean.PDFTime;

import java.util.List;

public interface CourseDao extends DAO {
    //保存课程视频信息
    boolean addCourseVideoCache(String courseId, CourseDetails.CourseInfoBean bean);

    //保存课程的讲师信息
    boolean addCourseTeacher(String courseId, CourseDetails.TeacherInfoBean bean);

    //保存通用的课程信息
    boolean addCourseInfoCache(String courseId, CourseDetails bean, String projectId);

    //通用的删除
    boolean deleteCourseCache(String table, String whereValue, String[] values);

    //通用的查询单个
    boolean getCourseInfo(String table, String whereValue, String[] values);

    /**
     * CourseManage calls this for both the LearningCoursePDF and the LearningCourseVideo tables,
     * so the table argument, not the method name, decides what is removed.
     */
    boolean deleteCoursePDFCache(String table, String whereValue, String[] values);

    //获取单个讲师信息
    CourseDetails.TeacherInfoBean getCourseTeacher(String whereValue, String[] values);

    //获取所有课程视频信息
    List<CourseVideo> listCourVideoCache(String whereValue, String[] values);

    //获取课程信息
    CourseInfoDao listCourseInfoCache(String whereValue, String[] values);

    /**
     * CourseManage calls this only when courseId and projectId are non-empty and seconds is
     * non-zero.
     */
    boolean addPDFCache(String userId, String trainingId, String courseId, long seconds, String projectId);

    CoursePDFTime getPDFTime(String whereValue, String[] values);

    List<PDFTime> listCourePDFTime(String whereValue, String[] values);

    /**
     * CourseManage.saveCourseVideoTime calls this only with a non-zero time, total and totalNodes.
     * Later time for the same node goes through updateCache instead.
     */
    boolean addVideoTimeCache(String userId, String trainingId, String courseId, String projectId, int total, int totalNodes, String node, int index, long time);

    /**
     * Generic column update. CourseManage.updateVideoTime passes a full set of LearningCourseVideo
     * columns, including the bracketed [Index] key.
     */
    boolean updateCache(String tableName, ContentValues values, String whereValue, String[] args);

    CourseVideoTime getVideoTime(String whereValue, String[] args);

    List<CourseVideoTime> listCoureVideoTime(String whereValue, String[] args);
}
