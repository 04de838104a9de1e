/*
 * Holds a list of specialty entries, each with ids, an order and a boolean IsCheck.
 */
package com.alrovio.exam.bean;

import java.util.List;

public class MajorOne {

    public List<ListBean> List;

    public static class ListBean {
        public String Id;
        public String Specialty;
        public int Order;
        public String ParentId;
        public boolean IsCheck;
    }
}
