/*
 * Video study-time record waiting to be uploaded, tied to a user, course, project, training and
 * node, with plain getters and setters. The int counters start at zero and the strings at null
 * until set.
 */
package com.alrovio.exam.bean;

/** 视频学习时长（本地缓存，待上传） */
public class CourseVideoTime {
	private String courseId;
	private String projectId;
	private String node;
	private int seconds;
	private int index;
	/**
	 * total and totalNodes are stored as given; nothing here checks them against index or node.
	 */
	private int total;
	private int totalNodes;
	private String trainingId;
	private String userId;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotalNodes() {
		return totalNodes;
	}

	public void setTotalNodes(int totalNodes) {
		this.totalNodes = totalNodes;
	}

	public String getTrainingId() {
		return trainingId;
	}

	public void setTrainingId(String trainingId) {
		this.trainingId = trainingId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
