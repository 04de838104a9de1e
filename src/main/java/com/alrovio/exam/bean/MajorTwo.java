/*
 * Holds a list of department entries with ids, a code, a name and a boolean IsCheck.
 */
package com.alrovio.exam.bean;

import java.util.List;

public class MajorTwo {

    public List<ListBean> List;

    public static class ListBean {
        public String ParentId;
        public String Id;
        public String DepartCode;
        public String DepartName;
        public boolean IsCheck;
    }
}
