/*
 * Binds DAOImpl's reflective table access to FJJXMBean, the type argument getInstance reads to
 * create beans.
 */
package com.alrovio.exam.dao.impl;

import android.content.Context;

import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.dao.FJJXMDao;

public class FJJXMDaoImpl extends DAOImpl<FJJXMBean> implements FJJXMDao{

	public FJJXMDaoImpl(Context context) {
		super(context);
	}

}
