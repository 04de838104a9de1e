/*
 * Binds DAOImpl's reflective table access to JJKCBean, whose TableName annotation picks the table
 * used.
 */
package com.alrovio.exam.dao.impl;

import android.content.Context;

import com.alrovio.exam.bean.JJKCBean;
import com.alrovio.exam.dao.JJAndFJJCourseDao;

public class JJAndFJJCourseDaoImpl extends DAOImpl<JJKCBean> implements JJAndFJJCourseDao{

	public JJAndFJJCourseDaoImpl(Context context) {
		super(context);
	}

	
}
