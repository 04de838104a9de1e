/*
 * Callbacks for loading more courses, moving to a position and downloading a course video.
 */
package com.alrovio.exam.utils;

import com.alrovio.exam.bean.CourseInfo;

public interface LoadDataInterface {
	/** 
	 * 上下拉刷新,添加新课程
	 * */
	void loadAddCourse();
	
	void loadPosition(int position);
	
	void downVideo(CourseInfo course);

}
