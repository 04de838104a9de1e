/*
 * A Serializable holder of status, md5 and message around a list of DataBean entries. Each entry
 * has string and int fields and a list of OptsBean options.
 */
package com.alrovio.exam.question.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 想要考试的实体
 */

public class WantExam implements Serializable {

    public int status;
    public String md5;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String ans;
        public String stem;
        public int cate;
        public int qid;
        public int lspid;
        public String ana;
        public int dif;
        public int lec;
        public String lsp;
        public List<OptsBean> opts;

        public static class OptsBean implements Serializable {

            public String ctnt;
            public String opt;
            /**
             * isAns is a primitive boolean, so it is false when not set.
             */
            public boolean isAns;
            public int id;
        }
    }
}
