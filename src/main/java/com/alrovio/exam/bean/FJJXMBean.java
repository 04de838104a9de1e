/*
 * Project record that the TableName and Column annotations map to a table named Project. Each
 * column-backed field is named in its annotation: id, image, name, total hours and training id.
 * The course list holds the project's JJKCBean items next to those columns.
 */
package com.alrovio.exam.bean;

import com.alrovio.exam.annontation.Column;
import com.alrovio.exam.annontation.TableName;

import java.util.List;

/**
 * Table name that the annotation-driven mapper reads for this class.
 */
@TableName("Project")
public class FJJXMBean {
    @Column("projectId")
    private String projectId;
    @Column("projectImg")
    private String projectImg;
    @Column("projectName")
    private String projectName;

    @Column("totalHour")
    private int totalHour;

    public int getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(int totalHour) {
        this.totalHour = totalHour;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    @Column("trainingId")
    private String trainingId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public void setProjectImg(String projectImg) {
        this.projectImg = projectImg;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }


    public List<JJKCBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<JJKCBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * The only field here without a Column annotation; every other field names its column.
     */
    private List<JJKCBean> courseList;
}
