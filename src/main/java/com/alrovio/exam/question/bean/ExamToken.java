/*
 * An envelope whose data is a single string, with status, message, errorcode, total, ts and a
 * MetaBean with no fields.
 */
package com.alrovio.exam.question.bean;

/**
 * 考试token
 */

public class ExamToken {

    public String data;
    public MetaBean meta;
    public String message;
    public String errorcode;
    public int total;
    public int status;
    public String ts;

    public static class MetaBean {
    }
}
