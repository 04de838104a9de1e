/*
 * An event object in which every constructor sets flag and only the fields for one case. The cases
 * are a PaperBean with an index (optionally with number and total), a DTKBean.QsBean, a string
 * param, or a type. Fields a constructor leaves unset keep Java's defaults of 0 or null, so a
 * receiver reads the fields that match the flag.
 */
package com.alrovio.exam.question.bean;

public class QuestionEvent {
    //页码标志
    public int flag;

    //总题型
    public QJPaper.PaperBean paperBean;

    //展示的那道题
    public DTKBean.QsBean qsBean;
    public String param;

    public int type;

    /**
     * number is set by no constructor; it stays 0 unless assigned directly.
     */
    public int number;

    //跳转的时候传页码
    public int questionIndex;

    //第几题
    public int questionNumber;

    //全部题数
    public int questinAllCount;

    public QuestionEvent(int flag, QJPaper.PaperBean paperBean, int questionIndex, int questionNumber, int questinAllCount) {
        this.flag = flag;
        this.paperBean = paperBean;
        this.questionIndex = questionIndex;
        this.questionNumber = questionNumber;
        this.questinAllCount = questinAllCount;
    }
    public QuestionEvent(int flag, QJPaper.PaperBean paperBean, int questionIndex) {
        this.flag = flag;
        this.paperBean = paperBean;
        this.questionIndex = questionIndex;
    }

    public QuestionEvent(int flag, DTKBean.QsBean qsBean) {
        this.flag = flag;
        this.qsBean = qsBean;
    }

    public QuestionEvent(int flag, String param) {
        this.flag = flag;
        this.param = param;
    }

    public QuestionEvent(int flag, int type) {
        this.flag = flag;
        this.type = type;
    }

    public QuestionEvent(int flag) {
        this.flag = flag;
    }

}
