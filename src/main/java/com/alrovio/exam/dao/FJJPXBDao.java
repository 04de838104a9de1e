package com.alrovio.exam.dao;

import com.alrovio.exam.question.bean.Trains;

import java.util.List;

/**
 * 培训方案的查询
 */

public interface FJJPXBDao extends DAO<Trains.ListBean> {
    //获取个人所有培训班
    List<Trains.ListBean>   getTrains();

    /**
     * Returns a boolean for a table name, a where clause and its arguments, in the same form as
     * CourseDao.getCourseInfo.
     */
    boolean getExitTrains(String tableName, String whereValue, String[] values);

    /**
     * Separate from the inherited insert; it takes a single Trains.ListBean.
     */
    boolean insertTrain(Trains.ListBean train);
}
