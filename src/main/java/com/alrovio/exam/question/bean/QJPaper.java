/*
 * A Serializable paper held as a list of PaperBean entries, each with strings, an option list, sc,
 * ns and one level of child QsBean. The children use OsBeanX for their options. QuestionEvent
 * carries one PaperBean at a time.
 */
package com.alrovio.exam.question.bean;

import java.io.Serializable;
import java.util.List;

public class QJPaper implements Serializable {

    public List<PaperBean> paper;
    public int questionAllCount;
    public int questionCount;

    public static class PaperBean implements Serializable {
        public int tx;
        public String ua;
        public String ca;
        public String jx;
        public int id;
        public String tg;
        public List<OsBean> os;
        public List<QsBean> qs;
        /**
         * sc is a boxed Float, so it can be null; unboxing a null into float throws
         * NullPointerException.
         */
        public Float sc;
        public int ns;

        public static class OsBean implements Serializable {
            public String v;
            public String k;
        }

        public static class QsBean implements Serializable {
            public int tx;
            public String ua;
            public String ca;
            public String jx;
            public int id;
            public String tg;
            public List<OsBeanX> os;
            public Float sc;
            public int ns;

            public static class OsBeanX implements Serializable {
                public String v;
                public String k;
            }
        }
    }
}
