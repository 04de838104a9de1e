/*
 * Holds tx and a qs list of QsBean, each with ua, id, tx and its own nested qs list of the same
 * type.
 */
package com.alrovio.exam.question.bean;

import java.util.List;

public class PaperResult {

    public int tx;
    public List<QsBean> qs;

    public static class QsBean {

        public String ua;
        public int id;
        public int tx;
        public List<QsBean> qs;

    }
}
