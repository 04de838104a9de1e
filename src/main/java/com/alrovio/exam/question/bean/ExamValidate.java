/*
 * An envelope around a DataBean of lt, mg and ec, with status, message, errorcode, total, ts and a
 * MetaBean with no fields.
 */
package com.alrovio.exam.question.bean;

public class ExamValidate {

    public DataBean data;
    public MetaBean meta;
    public String message;
    public String errorcode;
    public int total;
    public int status;
    public String ts;

    public static class DataBean {

        public int lt;
        public String mg;
        public int ec;
    }

    public static class MetaBean {
    }
}
