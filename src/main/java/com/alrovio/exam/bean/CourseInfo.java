package com.alrovio.exam.bean;

import java.io.Serializable;

/** 课程视频信息 */
public class CourseInfo implements Serializable {
}
