/*
 * Local record of one video of a course, with a plain and a standard URL, caption, node and
 * position. Each field has a getter and setter, except courseId, which can only be set. The ints
 * start at zero and the strings at null.
 */
package com.alrovio.exam.bean;

/** 课程视频（本地缓存） */
public class CourseVideo {
	private String courseId;
	/**
	 * Held as an int, so a size above Integer.MAX_VALUE, about 2 GB, cannot be stored.
	 */
	private int byteSize;
	private String caption;
	private String name;
	private String url;
	private int index;
	private String node;
	private String standardUrl;

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public int getByteSize() {
		return byteSize;
	}

	public void setByteSize(int byteSize) {
		this.byteSize = byteSize;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public String getStandardUrl() {
		return standardUrl;
	}

	public void setStandardUrl(String standardUrl) {
		this.standardUrl = standardUrl;
	}
}
