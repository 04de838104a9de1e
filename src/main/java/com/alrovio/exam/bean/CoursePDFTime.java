/*
 * Record of handout study time for one course, project and training. It has setters but no
 * getters, and seconds starts at zero until set.
 */
package com.alrovio.exam.bean;

/** 讲义学习时长（本地缓存） */
public class CoursePDFTime {
	private String courseId;
	private int seconds;
	private String projectId;
	private String trainingId;

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setTrainingId(String trainingId) {
		this.trainingId = trainingId;
	}
}
