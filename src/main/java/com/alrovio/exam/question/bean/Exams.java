/*
 * An envelope whose data is a list of DataBean entries, with paging values under meta.page and
 * status, message, errorcode, total and ts at the top level.
 */
package com.alrovio.exam.question.bean;

import java.util.List;

/**
 * 考试列表
 */

public class Exams {

    public MetaBean meta;
    public String message;
    public String errorcode;
    public int total;
    public int status;
    public String ts;
    public List<DataBean> data;

    public static class MetaBean {

        /**
         * Paging values sit one level down, in meta.page.
         */
        public PageBean page;

        public static class PageBean {

            public int pageSize;
            public int pageNo;
            public int pageStartIndex;
            public int pageEndIndex;
            public int pageCount;
            public int total;
            public boolean hasNextPage;
        }
    }

    public static class DataBean {

        public int id;
        public String name;
        public String startTime;
        public String endTime;
        public int userCount;
        /**
         * trainingIds is held as one string, not as a list.
         */
        public String trainingIds;
        public int examState;
        public int userStatus;
        public int forceStart;
        public int duration;
        public int displayScoreFlag;
        /**
         * totalScore is a string while totalCount is an int.
         */
        public String totalScore;
        public int totalCount;
        public int overDue;
        public String scoreAnnounce;
        public int type;
        public int typeDetail;

        public int terminal;

    }
}
