/*
 * An envelope around a DataBean of trt, mg and ec, with status, message, errorcode, total, ts and
 * a MetaBean with no fields.
 */
package com.alrovio.exam.question.bean;

/**
 * 卷子结果
 */
public class PaperSubmitResult {

    public DataBean data;
    public MetaBean meta;
    public String message;
    public String errorcode;
    public int total;
    public int status;
    public String ts;

    public static class DataBean {

        public int trt;
        public String mg;
        public int ec;
    }

    public static class MetaBean {
    }
}
