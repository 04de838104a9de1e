/*
 * Handout study-time record waiting to be uploaded, with getters and setters for course, project,
 * training and seconds. seconds is an int that starts at zero, and the strings start null.
 */
package com.alrovio.exam.bean;

/** 讲义学习时长（本地缓存，待上传） */
public class PDFTime {
	private String courseId;
	private int seconds;
	private String projectId;
	private String trainingId;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getTrainingId() {
		return trainingId;
	}

	public void setTrainingId(String trainingId) {
		this.trainingId = trainingId;
	}
}
