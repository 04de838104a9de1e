/*
 * Course of a project, mapped to the Course table with each Column name equal to its field name.
 * The other columns are read through getters, and projectId is the only one with a setter, so the
 * project is supplied by the caller.
 */
package com.alrovio.exam.bean;

import com.alrovio.exam.annontation.Column;
import com.alrovio.exam.annontation.TableName;

/**
 * 项目下的课程；TableName与Column把它映射到Course表。
 */
@TableName("Course")
public class JJKCBean {
	@Column("courseId")
	private String courseId;
	@Column("courseName")
	private String courseName;
	@Column("courseImg")
	private String courseImg;
	/** 0 未学习，1 学习中，2 已完成 */
	@Column("courseLearnStatus")
	private int courseLearnStatus;
	@Column("projectId")
	private String projectId;

	public String getCourseId() {
		return courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getCourseImg() {
		return courseImg;
	}

	public int getCourseLearnStatus() {
		return courseLearnStatus;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}
