package com.alrovio.exam.bean;

import java.io.Serializable;

/** 讲师信息 */
public class TeacherInfo implements Serializable {
}
