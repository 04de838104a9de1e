/*
 * Read-only registration fields for a check. With no setters or constructor arguments, values can
 * only arrive through reflection, as JSON parsers use, and any field not filled stays null.
 */
package com.alrovio.exam.bean;

/** 注册信息校验 */
public class CheckInfoBean {
	private String userName;
	private String personType;
	private String specialtyId1;
	private String specialtyId2;
	private String title;
	private String mobile;

	public String getUserName() {
		return userName;
	}

	public String getPersonType() {
		return personType;
	}

	public String getSpecialtyId1() {
		return specialtyId1;
	}

	public String getSpecialtyId2() {
		return specialtyId2;
	}

	public String getTitle() {
		return title;
	}

	public String getMobile() {
		return mobile;
	}
}
