/*
 * Serializable holder for registration input, kept as strings that start null, each with a getter
 * and a setter. Being Serializable lets the whole object travel between screens in an Intent or
 * Bundle. Nothing in the class validates or links its fields, so checks belong to the caller.
 */
package com.alrovio.exam.bean;

import java.io.Serializable;

/** 注册信息 */
public class RegistBean implements Serializable {
	private String zjlxId;
	private String zjhm;
	private String name;
	private String sex;
	private String loginname;
	/**
	 * password and passwordok are stored side by side; any check that they match must be made by
	 * the code that fills them.
	 */
	private String password;
	private String passwordok;
	/**
	 * Holds only the organization's id string, not its name.
	 */
	private String organizationId;
	private String ztks;
	private String rylbId;
	private String zyId;
	/**
	 * zyId and zy2Id, like zcId and zc2Id, are separate fields; setting one never changes the
	 * other.
	 */
	private String zy2Id;
	private String zcId;
	private String zc2Id;
	private String mobile;
	private String scope1;

	public String getZjlxId() {
		return zjlxId;
	}

	public void setZjlxId(String zjlxId) {
		this.zjlxId = zjlxId;
	}

	public String getZjhm() {
		return zjhm;
	}

	public void setZjhm(String zjhm) {
		this.zjhm = zjhm;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPasswordok() {
		return passwordok;
	}

	public void setPasswordok(String passwordok) {
		this.passwordok = passwordok;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public String getZtks() {
		return ztks;
	}

	public void setZtks(String ztks) {
		this.ztks = ztks;
	}

	public String getRylbId() {
		return rylbId;
	}

	public void setRylbId(String rylbId) {
		this.rylbId = rylbId;
	}

	public String getZyId() {
		return zyId;
	}

	public void setZyId(String zyId) {
		this.zyId = zyId;
	}

	public String getZy2Id() {
		return zy2Id;
	}

	public void setZy2Id(String zy2Id) {
		this.zy2Id = zy2Id;
	}

	public String getZcId() {
		return zcId;
	}

	public void setZcId(String zcId) {
		this.zcId = zcId;
	}

	public String getZc2Id() {
		return zc2Id;
	}

	public void setZc2Id(String zc2Id) {
		this.zc2Id = zc2Id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getScope1() {
		return scope1;
	}

	public void setScope1(String scope1) {
		this.scope1 = scope1;
	}
}
