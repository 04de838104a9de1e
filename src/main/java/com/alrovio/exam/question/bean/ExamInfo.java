/*
 * An envelope of status, message, errorcode, total and ts around a DataBean, plus a MetaBean with
 * no fields. All three classes are Serializable, so the whole object can be put in an Intent or
 * Bundle.
 */
package com.alrovio.exam.question.bean;

import java.io.Serializable;

public class ExamInfo implements Serializable {

    public DataBean data;
    public MetaBean meta;
    public String message;
    public String errorcode;
    public int total;
    public int status;
    public String ts;

    public static class DataBean implements Serializable {

        public int examId;
        public String examName;
        public String discipline;
        public String instructions;
        /**
         * Times and totalScore are held as strings; duration, examId and userId are ints.
         */
        public String startTime;
        public String endTime;
        public String totalScore;
        public String certificateNo;
        public String realName;
        public String mobile;
        public String admissionNo;
        public int duration;
        public int userId;
    }

    public static class MetaBean implements Serializable {
    }
}
