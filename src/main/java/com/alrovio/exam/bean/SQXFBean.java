package com.alrovio.exam.bean;

/** 申请学分 */
public class SQXFBean {
}
