/*
 * Holds a list of entries, each with a string id, a parent id, a specialty text and an integer
 * order.
 */
package com.alrovio.exam.bean;

import java.util.List;

public class CompanyTypeBean {

    public List<DataBean> data;

    public static class DataBean {
        public String Id;
        public String Specialty;
        public int Order;
        public String ParentId;
    }
}
