/*
 * List of key/value entries, each with an isCheck flag that starts false.
 */
package com.alrovio.exam.bean;

import java.util.List;

public class ZCTwoBean {

    public List<DataBean> data;

    public static class DataBean {
        public String value;
        public int key;

        public boolean isCheck = false;
    }
}
