/*
 * Immutable event that pairs a status code with a play time; both are set only in the constructor.
 */
package com.alrovio.exam.bean;

/**
 * 学习时长事件：status 0 视频，1 讲义，1039 学习记录上传成功；playTime 单位为秒。
 */
public class AppEvent {
	private int status;
	private long playTime;

	public AppEvent(int status, long playTime) {
		this.status = status;
		this.playTime = playTime;
	}

	public int getStatus() {
		return status;
	}

	public long getPlayTime() {
		return playTime;
	}
}
