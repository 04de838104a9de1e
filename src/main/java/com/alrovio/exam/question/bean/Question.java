/*
 * A Serializable holder of trt and TsBean sections. Each QsBean can nest further QsBean through qs
 * and holds options as k/v pairs.
 */
package com.alrovio.exam.question.bean;

import java.io.Serializable;
import java.util.List;

public class Question  implements Serializable{

    public int trt;
    public List<TsBean> ts;

    public static class TsBean  implements Serializable{
        public int tx;
        public String txn;
        public List<QsBean> qs;

        public static class QsBean  implements Serializable{
            public int tx;
            public String ua;
            public String tg;
            /**
             * id is a String and sc an int here, while Paper's QsBean uses an int id and a float
             * sc.
             */
            public String id;
            public int ns;
            public List<QsBean> qs;
            public List<OsBean> os;
            public int sc;

            public static class OsBean  implements Serializable{
                public String k;
                public String v;
            }
        }
    }
}
