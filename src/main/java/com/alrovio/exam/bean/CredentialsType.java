/*
 * Serializable certificate type with public fields; isCheck is set on the client side, not by the
 * data.
 */
package com.alrovio.exam.bean;

import java.io.Serializable;

/**
 * 证件类型
 */
public class CredentialsType implements Serializable {
	/**
	 * Fixed at 1 so serialized copies stay readable while the fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;
	public String name;
	public String paramenterId;
	public int sort;
	/** 是否选中（客户端设置） */
	public boolean isCheck;

	public int getSort() {
		return sort;
	}
}
