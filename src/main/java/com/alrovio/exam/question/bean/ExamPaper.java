/*
 * A nested holder with the same tree as Paper: an envelope around DataBean, which holds trt, a
 * MetaBean of detail, user and exam records plus cdnPrefix, and ts, a list of TsBean sections of
 * QsBean. Unlike Paper, no class here is Serializable and DataBean has no mg. Its QsBean also has
 * no nested qs list and holds sc as a double.
 */
package com.alrovio.exam.question.bean;

import java.util.List;

public class ExamPaper {

    public DataBean data;
    public int status;
    public String errorcode;
    public String ts;
    public String message;
    public int total;
    public MetaBeanX meta;

    public static class DataBean {

        /**
         * This is DataBean's own MetaBean, separate from the top-level MetaBeanX.
         */
        public MetaBean meta;
        public int trt;
        public List<TsBean> ts;

        public static class MetaBean {

            public DetailVOBean detailVO;
            public UserBean user;
            public ExamBean exam;
            public String cdnPrefix;

            public static class DetailVOBean {

                public int status;
                public int isActiveStatus;
                /**
                 * Times here are longs, unlike the string times in ExamInfo and Exams.
                 */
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
                 * This class, ReplyInfoBean and ExtraInfoBeanXX declare no fields, so they hold no
                 * values.
                 */
                public static class SubjectiveScoreInfoBean {
                }

                public static class ReplyInfoBean {
                }

                public static class ExtraInfoBeanXX {
                }
            }

            public static class UserBean {

                public String currentExamId;
                public String currentExamPaperId;
                public long loginTime;
                public int currentExamTimes;
                public String studentId;
                public ExtraInfoBeanX extraInfo;

                public static class ExtraInfoBeanX {
                }
            }

            public static class ExamBean {

                /**
                 * announceScoreWay and announceAnswerWay appear both here and in ExtraInfoBean;
                 * these are separate fields and nothing here keeps them equal.
                 */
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

                public static class ExtraInfoBean {

                    public int announceScoreWay;
                    public int announceAnswerWay;
                }
            }
        }

        public static class TsBean {

            public int tx;
            public String txn;
            public List<QsBean> qs;

            public static class QsBean {

                public String ua;
                public String jx;
                public String tg;
                public int id;
                /**
                 * sc is a double here, while the matching field in Paper is a float.
                 */
                public double sc;
                public int tx;
                /**
                 * Each option is a k/v pair of strings.
                 */
                public List<OsBean> os;

                public static class OsBean {

                    public String k;
                    public String v;
                }
            }
        }
    }

    /**
     * Four ints; the X suffix keeps this class apart from DataBean.MetaBean.
     */
    public static class MetaBeanX {

        public int tco;
        public int tqz;
        public int tsz;
        public int tst;
    }
}
