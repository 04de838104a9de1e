/*
 * Same shape as MajorOne: a List of entries with Id, Specialty, Order, ParentId and IsCheck.
 */
package com.alrovio.exam.bean;

import java.util.List;

public class PersonType {

    public List<ListBean> List;

    public static class ListBean {
        public String Id;
        public String Specialty;
        public int Order;
        public String ParentId;
        public boolean IsCheck;
    }
}
