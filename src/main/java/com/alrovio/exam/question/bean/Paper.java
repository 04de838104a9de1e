/*
 * A Serializable tree: Paper, then DataBean (mg, trt, meta, ts), then TsBean sections (tx, txn,
 * qs), then QsBean. Every nested class implements Serializable, so the whole object can pass
 * through an Intent or Bundle. A new nested type also needs it, or Java serialization throws
 * NotSerializableException. The list implementations put in these fields must be serializable too.
 */
package com.alrovio.exam.question.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷
 */

public class Paper implements Serializable {

    public DataBean data;
    public MetaBeanX meta;
    public String message;
    public String errorcode;
    public int total;
    public int status;
    public String ts;

    public static class DataBean  implements Serializable {

        /**
         * mg is held here but has no counterpart in ExamPaper.DataBean.
         */
        public String mg;
        public MetaBean meta;
        public int trt;
        public List<TsBean> ts;


        public static class MetaBean   implements Serializable{
            public String cdnPrefix;
            public DetailVOBean detailVO;
            public UserBean user;
            public ExamBean exam;

            public static class DetailVOBean  implements Serializable{

                public int status;
                public int isActiveStatus;
                public long startTime;
                public long endTime;
                public String studentId;
                public long createTime;
                public int currentTimes;
                public String examId;
                public String examPaperId;
                public SubjectiveScoreInfoBean subjectiveScoreInfo;
                public ReplyInfoBean replyInfo;
                public ExtraInfoBeanXX extraInfo;

                /**
                 * These three classes declare no fields, so they carry nothing.
                 */
                public static class SubjectiveScoreInfoBean   implements Serializable{
                }

                public static class ReplyInfoBean   implements Serializable{
                }

                public static class ExtraInfoBeanXX   implements Serializable{
                }
            }

            public static class UserBean  implements Serializable{

                public String currentExamId;
                public String currentExamPaperId;
                public long loginTime;
                public int currentExamTimes;
                public String studentId;
                public ExtraInfoBeanX extraInfo;

                public static class ExtraInfoBeanX   implements Serializable{
                }
            }

            /**
             * ExamBean repeats announceScoreWay and announceAnswerWay inside ExtraInfoBean as
             * separate fields that are not kept equal.
             */
            public static class ExamBean   implements Serializable{

                public int passMark;
                public long startTime;
                public long endTime;
                public int examStatus;
                public ExtraInfoBean extraInfo;
                public int nature;
                public int isForceStartTime;
                public int examPaperNum;
                public int isValid;
                public int questionsCount;
                public int announceAnswerWay;
                public int duration;
                public String examDiscipline;
                public int version;
                public int isOptionReorder;
                public int cheatStrategyLogintimes;
                public String examNotes;
                public String customNotesName;
                public String customNotesDetail;
                public int isChaosOrder;
                public int count;
                public int announceScoreWay;
                public String examId;
                public String examName;
                public int examType;
                public long auditPassTime;
                public int paperScore;
                public int examTypeDetail;
                public int paperQuestionCount;
                public int handInWay;

                public static class ExtraInfoBean   implements Serializable{

                    public int announceScoreWay;
                    public int announceAnswerWay;
                }
            }
        }

        public static class TsBean   implements Serializable{

            public int tx;
            public String txn;
            public List<QsBean> qs;

            public static class QsBean   implements Serializable{

                public String ua;
                public String jx;
                public String tg;
                public int id;
                /**
                 * sc is a float here, a double in ExamPaper and a boxed Float in QJPaper.
                 */
                public float sc;
                public int tx;
                /**
                 * QsBean contains a list of its own type, so questions can nest to any depth. Code
                 * that walks it must stop where qs is null or empty.
                 */
                public List<QsBean> qs;
                public List<OsBean> os;

                public static class OsBean   implements Serializable{

                    public String k;
                    public String v;
                }
            }
        }
    }

    public static class MetaBeanX   implements Serializable{

        public int tco;
        public int tqz;
        public int tsz;
        public int tst;
    }
}
