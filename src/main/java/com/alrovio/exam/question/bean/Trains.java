/*
 * Holds a list of ListBean entries, each with an int id, a name and a trainingNotice string.
 */
package com.alrovio.exam.question.bean;

import java.util.List;

/**
 * 培训记录
 */

public class Trains {

    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String name;
        public String trainingNotice;
    }
}
