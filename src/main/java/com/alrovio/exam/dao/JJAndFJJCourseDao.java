/*
 * Adds no methods to the generic DAO; it only fixes the type to JJKCBean.
 */
package com.alrovio.exam.dao;

import com.alrovio.exam.bean.JJKCBean;

public  interface JJAndFJJCourseDao extends DAO<JJKCBean>{
}
