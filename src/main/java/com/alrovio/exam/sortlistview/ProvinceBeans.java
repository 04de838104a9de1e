package com.alrovio.exam.sortlistview;

import java.io.Serializable;

/**
 * Serializable so a selected province can be passed whole between screens or saved; all fields are
 * public and mutable.
 */
public class ProvinceBeans implements Serializable{
	
	public long id;  //主键
	public String createTime;  //创建时间
	public String updateTime;  //修改时间
	public int isDel;  //是否删除
	public String name;  // 省名称
	public String firstSpell;  //首字母
	public String fullSpell;  //全拼
	public String originalCode;  //原编码
	
}
