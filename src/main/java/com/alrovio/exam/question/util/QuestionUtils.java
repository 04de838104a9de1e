/*
 * Holds constants shared by the question screens, helpers over paper structures, and four
 * JavaScript programs run through Rhino. The integer flags tag events and requests;
 * QuestionFragment loads the asset URL and tags its answer events with FLAG_QUESTION_INDEX.
 * runScript picks one script and function by a type code from 0 to 3, evaluates the script in a
 * fresh scope, calls the function with the given arguments and returns the result as a string. The
 * Java helpers count questions in a Paper, map a flat position to a question bean, and compute the
 * displayed number of a question in a QJPaper list.
 */
package com.alrovio.exam.question.util;

import android.content.Context;

import com.alrovio.exam.question.bean.Paper;
import com.alrovio.exam.question.bean.QJPaper;

import java.util.List;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * 题库业务相关
 */
public class QuestionUtils {
    public static final String QUESTION_H5_URL = "file:///android_asset/question/answer.html";
    /**
     * Flag values run from 10001 to 10016 and are all distinct, so any two can be told apart when
     * used as tags.
     */
    public static final int FLAG_QUESTION_INDEX = 10001;
    public static final int FLAG_QUESTION_DTK_INDEX = 10002;
    public static final int FLAG_QUESTION_HAND_SUBMIT_PAPER = 10003;
    public static final int FLAG_TRAIN_LIST = 10004;
    public static final int FLAG_MYEXAM_LIST = 10005;
    public static final int FLAG_QUESTION_EXERCISE_HAND_SUBMIT_PAPER = 10006;
    public static final int FLAG_TRAIN_EXERCISE_LIST = 10007;
    public static final int FLAG_MY_EXERCISE_LIST = 10008;
    public static final int FLAG_QUESTION_TRAIN_EXAM_SEARCH_NAME = 10009;
    public static final int FLAG_QUESTION_MY_EXAM_SEARCH_NAME = 10010;
    public static final int FLAG_QUESTION_TRAIN_EXERCISE_SEARCH_NAME = 10011;
    public static final int FLAG_QUESTION_MY_EXERCISE_SEARCH_NAME = 10012;
    public static final int FLAG_QUESTION_TZ_H5 = 10013;
    public static final int FLAG_MOCK_EXAM_SBLL = 10014;
    public static final int FLAG_MOCK_EXAM_WYZJ = 10015;
    public static final int FLAG_MOCK_EXAM_PAPER = 10016;

    /**
     * getPaper(modelType, json): mode 2 maps json.data items into question objects with tx 0 and
     * both counts equal to the list length. Otherwise it takes json.data (mode 0) or json.data.ts,
     * shuffles within groups when mode is 1 and meta.tco is 1, flattens groups in tx order
     * 0,7,8,1,2,3,4,5,6 (only the first group per tx), strips p, span, b, div tags and "<br />",
     * and returns the paper with its counts. Example: a tx 1 group of 2 and a tx 8 group holding
     * one question with 3 sub-questions flatten to [tx8, tx1, tx1], questionCount 3,
     * questionAllCount 5.
     */
    static String getPaperjs = "function getPaper(modelType,j){var json=JSON.parse(j);if(modelType==2){return JSON.stringify(convertQuestion(json))}else{var tempPaper=modelType==0?json.data:json.data.ts;if(modelType==1){if(json.meta.tco==1){paperOutOfOrder(tempPaper)}}var paper=paperSort(tempPaper);var result=paperQuestionCount(paper);questinAllCount=result.questionAllCount;removeHtmlTagByPaper(paper);return JSON.stringify({paper:paper,questionAllCount:result.questionAllCount,questionCount:result.questionCount})}}function convertQuestion(json){var qs=json.data;var result=[];for(var i=0;i<qs.length;i++){var question={id:qs[i].qid,tx:0,tg:qs[i].stem,ca:qs[i].ans,ua:'',jx:'',os:[]};for(var j=0;j<qs[i].opts.length;j++){question.os.push({k:qs[i].opts[j].opt,v:qs[i].opts[j].ctnt})}removeHtmlTag(question);result.push(question)}return{paper:result,questionAllCount:result.length,questionCount:result.length}}function paperOutOfOrder(paper){for(var i=0;i<paper.length;i++){if(paper[i].tx==8){for(var j=0;j<paper[i].qs.length;j++){outOfOrder(paper[i].qs[j])}}else{if(paper[i].qs.length>1){outOfOrder(paper[i])}}}}function outOfOrder(tx){for(var j,x,i=tx.qs.length;i;j=parseInt(Math.random()*i),x=tx.qs[--i],tx.qs[i]=tx.qs[j],tx.qs[j]=x){}}function paperSort(paper){var newPaper=[];addQuestions(questionsByTx(paper,0),newPaper);addQuestions(questionsByTx(paper,7),newPaper);addQuestions(questionsByTx(paper,8),newPaper);addQuestions(questionsByTx(paper,1),newPaper);addQuestions(questionsByTx(paper,2),newPaper);addQuestions(questionsByTx(paper,3),newPaper);addQuestions(questionsByTx(paper,4),newPaper);addQuestions(questionsByTx(paper,5),newPaper);addQuestions(questionsByTx(paper,6),newPaper);return newPaper}function addQuestions(tx,paper){if(tx!=null){for(var i=0;i<tx.qs.length;i++){paper.push(tx.qs[i])}}}function questionsByTx(paper,tx){for(var i=0;i<paper.length;i++){if(paper[i].tx==tx){return paper[i]}}return null}function removeHtmlTagByPaper(paper){for(var i=0;i<paper.length;i++){this.removeHtmlTag(paper[i])}}function removeHtmlTag(question){var reg=new RegExp('</?p[^>|<]*>|</?span[^>|<]*>|</?b[^>|<]*>|</?div[^>|<]*>|<br />','gi');if(question.tg!=undefined){question.tg=question.tg.replace(reg,'')}if(question.jx!=undefined){question.jx=question.jx.replace(reg,'')}if(question.os!=undefined&&question.os.length>0){for(var i=0;i<question.os.length;i++){question.os[i].v=question.os[i].v.replace(reg,'')}}if(question.qs!=undefined&&question.qs.length>0){for(var i=0;i<question.qs.length;i++){this.removeHtmlTag(question.qs[i])}}}function paperQuestionCount(paper){var qsAllCount=0;for(var i=0;i<paper.length;i++){qsAllCount+=questionCount(paper[i])}return{questionAllCount:qsAllCount,questionCount:paper.length}}function questionCount(question){if(question.qs!=undefined&&question.qs.length>0){return question.qs.length}return 1};";
    /**
     * answerLocation(paper) returns the zero-based index of the last top-level question with a
     * non-empty ua, where a tx above 6 counts if any sub-question has one, or 0 if none. Example:
     * answers at positions 0 and 3 make answerQuestionIndex 4, returning 3.
     */
    static String answerLocationJs = "function answerLocation(p){var paper=JSON.parse(p);var questionIndex=0;var answerQuestionIndex=0;for(var i=0;i<paper.length;i++){var question=paper[i];if(question.tx>6){if(question.qs.length>0){var subQuestions=question.qs;var isAnswer=false;for(var k=0;k<subQuestions.length;k++){var subQuestion=subQuestions[k];if(subQuestion.ua!=undefined&&subQuestion.ua!=null&&subQuestion.ua.length!=''){isAnswer=true}}}questionIndex++;if(isAnswer){answerQuestionIndex=questionIndex}}else{questionIndex++;if(question.ua!=undefined&&question.ua!=null&&question.ua.length!=''){answerQuestionIndex=questionIndex}}}return JSON.stringify({questionIndex:answerQuestionIndex==0?0:answerQuestionIndex-1})};";
    /**
     * getAnswers(paper) groups answers by tx, folding tx above 6 into group 0, in first-seen
     * order; each entry has ns (0 if undefined), ua, a running 1-based number that counts every
     * sub-question, and its top-level index. Example: [tx0, tx8 with 2 subs, tx1] gives group 0
     * numbers 1,2,3 with indexes 0,1,1 and group 1 number 4 with index 2.
     */
    static String getAnswersJs = "function getAnswers(p){var paper=JSON.parse(p);var userAnswers=[];var number=0;for(var i=0;i<paper.length;i++){var question=paper[i];if(!existsAnswerTX(userAnswers,question.tx)){userAnswers.push(createTX(question.tx))}var tx=getAnswerTX(userAnswers,question.tx);if(question.tx<7){number+=1;tx.qs.push(answerModel(question,number,i))}else{for(var j=0;j<question.qs.length;j++){number+=1;tx.qs.push(answerModel(question.qs[j],number,i))}}}return JSON.stringify(userAnswers)}function answerModel(question,number,index){return{ns:question.ns==undefined?0:question.ns,ua:question.ua,number:number,questionIndex:index}}function createTX(tx){if(tx>6){tx=0}var txName='';switch(tx){case 0:txName='单选题';break;case 1:txName='多选题';break;case 2:txName='是非题';break;case 3:txName='填空题';break;case 4:txName='名词解释';break;case 5:txName='简答题';break;case 6:txName='论述题';break}return{tx:tx,txn:txName,qs:[]}}function existsAnswerTX(paper,tx){if(tx>6){tx=0}for(var i=0;i<paper.length;i++){if(paper[i].tx==tx){return true}}return false}function getAnswerTX(userAnswers,tx){if(tx>6){tx=0}for(var i=0;i<userAnswers.length;i++){if(userAnswers[i].tx==tx){return userAnswers[i]}}return null};";
    /**
     * simplifyPaper(paper) groups questions by their own tx and keeps only id, tx and ua, nesting
     * sub-questions for tx 7 and above; an undefined ua becomes null, so the key survives
     * JSON.stringify.
     */
    static String simplifyPaperJs = "function simplifyPaper(p){var paper=JSON.parse(p);var newPaper=[];for(var i=0;i<paper.length;i++){var question=paper[i];if(!existsTX(newPaper,question.tx)){newPaper.push({tx:question.tx,qs:[]})}var tx=getTX(newPaper,question.tx);if(question.tx<7){simplifyQuestion(tx,question)}else{var newQuestion={id:question.id,tx:question.tx,qs:[]};for(var k=0;k<question.qs.length;k++){simplifyQuestion(newQuestion,question.qs[k])}tx.qs.push(newQuestion)}}return JSON.stringify(newPaper)}function existsTX(paper,tx){for(var i=0;i<paper.length;i++){if(paper[i].tx==tx){return true}}return false}function getTX(paper,tx){for(var i=0;i<paper.length;i++){if(paper[i].tx==tx){return paper[i]}}return null}function simplifyQuestion(qs,question){qs.qs.push({id:question.id,tx:question.tx,ua:question.ua==null?null:question.ua})};";


    /**
     * sp转px
     *
     * @param context
     * @param spValue
     * @return
     */
    public static float sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting; with a value of 3, 14sp becomes
        // 42px.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * scale;
    }

    /**
     * 获取试卷题目数量
     *
     * @param paper
     * @return
     */
    public static int[] getPaperQuestionCount(Paper paper) {
        // Index 0 gets the total including sub-questions, index 1 the number of top-level
        // questions; groups with a null or empty qs add nothing.
        int[] qsCount = new int[2];
        int questionCount = 0;
        int questionAllCount = 0;
        List<Paper.DataBean.TsBean> tsBeans = paper.data.ts;
        for (int i = 0; i < tsBeans.size(); i++) {
            Paper.DataBean.TsBean tsBean = tsBeans.get(i);
            if (tsBean.qs != null && tsBean.qs.size() > 0) {
                List<Paper.DataBean.TsBean.QsBean> qsBeans = tsBean.qs;
                for (int j = 0; j < qsBeans.size(); j++) {
                    Paper.DataBean.TsBean.QsBean qsBean = qsBeans.get(j);
                    // A question with sub-questions counts once per sub-question instead of once;
                    // two questions with 3 and 0 subs give 4 and 2.
                    if (qsBean.qs != null && qsBean.qs.size() > 0) {
                        questionAllCount += qsBean.qs.size();
                    } else {
                        questionAllCount += 1;
                    }
                }
                questionCount += qsBeans.size();
            }
        }
        qsCount[0] = questionAllCount;
        qsCount[1] = questionCount;
        return qsCount;
    }

    /**
     * 获取题目类型
     * @param paper
     * @param pos
     * @return
     */
    public static Paper.DataBean.TsBean.QsBean getPaperQuestionType(Paper paper, int pos) {
        // Treats pos as a zero-based position across all groups' top-level questions. Example:
        // group sizes 3 and 2 with pos 4: after the first group the count is 3, after the second
        // 5, so it returns index 4-(5-2)=1 of the second group; pos 5 or more returns null.
        int questionCount = 0;
        List<Paper.DataBean.TsBean> tsBeans = paper.data.ts;
        for (int i = 0; i < tsBeans.size(); i++) {
            Paper.DataBean.TsBean tsBean = tsBeans.get(i);
            if (tsBean.qs != null && tsBean.qs.size() > 0) {
                List<Paper.DataBean.TsBean.QsBean> qsBeans = tsBean.qs;
                questionCount += qsBeans.size();
                if (pos < questionCount) {
                    return qsBeans.get(pos - (questionCount - qsBeans.size()));
                }
            }
        }
        return null;
    }

    /**
     * 获取题号
     *
     * @param questionIndex
     * @param paper
     */
    public static int questionNumber(int questionIndex, List<QJPaper.PaperBean> paper) {
        // Returns a 1-based displayed number in which tx 7 and tx 8 entries advance the count by
        // their sub-question count. Example: [tx0, tx8 with 3 subs, tx1] and index 2 gives 1+3=4
        // before the match, returning 5; an index outside the list returns 0.
        int questionNumber = 0;
        for (int i = 0; i < paper.size(); i++) {
            if (i == questionIndex) {
                return questionNumber + 1;
            }
            if (paper.get(i).tx != 7 && paper.get(i).tx != 8) {
                questionNumber += 1;
            } else {
                questionNumber += paper.get(i).qs.size();
            }
        }
        return 0;
    }

    /**
     * 获取此问题
     *
     * @param questionIndex
     * @param paper
     * @return
     */
    public static QJPaper.PaperBean question(int questionIndex, List<QJPaper.PaperBean> paper) {
        // Scanning instead of calling get means an out-of-range index returns null rather than
        // throwing.
        for (int i = 0; i < paper.size(); i++) {
            if (i == questionIndex) {
                return paper.get(i);
            }
        }
        return null;
    }


    /**
     * Type 0 runs getPaper, 1 answerLocation, 2 getAnswers and 3 simplifyPaper; each function
     * takes JSON text and returns JSON text.
     */
    public static String runScript(int type, Object context, Object[] args) {
        String js = "";
        String name = "";
        switch (type) {
            case 0:
                name = "getPaper";
                js = getPaperjs;
                break;
            case 1:
                name = "answerLocation";
                js = answerLocationJs;
                break;
            case 2:
                name = "getAnswers";
                js = getAnswersJs;
                break;
            case 3:
                name = "simplifyPaper";
                js = simplifyPaperJs;
                break;
        }

        // Context.enter binds a Rhino context to the calling thread; the exit in finally pairs it
        // even when the script throws.
        org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
        // Level -1 makes Rhino interpret scripts instead of generating JVM bytecode, which Android
        // cannot load.
        rhino.setOptimizationLevel(-1);
        try {
            Scriptable scope = rhino.initStandardObjects();
            // 将对象放入全局作用域中
            ScriptableObject.putProperty(scope, "javaContext", org.mozilla.javascript.Context.javaToJS(context, scope));
            ScriptableObject.putProperty(
                    scope, "javaLoader", org.mozilla.javascript.Context.javaToJS(context.getClass().getClassLoader(), scope));
            // Evaluating the source only defines its functions in the scope; the class name of
            // context labels the source in error messages, so context must not be null.
            Object result = rhino.evaluateString(scope, js, context.getClass().getName(), 1, null);
            Function function = (Function) scope.get(name, scope);
            // 所有参数通过call传入js函数
            result = function.call(rhino, scope, scope, args);
            return result.toString();
        } finally {
            org.mozilla.javascript.Context.exit();
        }
    }


}
