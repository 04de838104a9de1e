/*
 * One section of the answer sheet read by DTKAdapter: txn becomes a header row, and each qs entry
 * becomes a cell labelled with its number.
 */
package com.alrovio.exam.question.bean;

import java.io.Serializable;
import java.util.List;

public class DTKBean implements Serializable {
    public int tx;
    public String txn;
    public List<QsBean> qs;

    public static class QsBean implements Serializable {
        public int number;
        public int questionIndex;
        public int ns;
        public String ua;
    }
}
