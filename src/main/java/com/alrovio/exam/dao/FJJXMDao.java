package com.alrovio.exam.dao;

import com.alrovio.exam.bean.FJJXMBean;

/**
 * 培训班中招标项目查找
 */

public interface FJJXMDao  extends DAO<FJJXMBean> {
}
