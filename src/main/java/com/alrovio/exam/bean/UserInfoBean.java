/*
 * Read-only user profile filled from JSON, with field names matching the keys: plain strings plus
 * nested objects that each hold an id and a name-like text. It has no setters, so values arrive
 * only through the parser. Any nested object missing from the data stays null, so callers must
 * check before reading its fields.
 */
package com.alrovio.exam.bean;

/**
 * 用户详情（Gson解析，字段名即JSON键）
 */
public class UserInfoBean {
	private String UserName;
	private String Name;
	private String Sex;
	private String Mobile;
	private String SertId;
	private String ImageUrl;
	private String Title2id;
	private String Title2name;
	/** 一级职称 */
	private SpecialtyBean Title;
	/** 一级专业 */
	private SpecialtyBean SpecialtyId;
	/** 人员类别 */
	private SpecialtyBean Specialty;
	/** 二级专业 */
	private DepartNameBean DepartName;
	/** 科室 */
	private NameBean DepartId;
	private NameBean Organization;
	private NameBean CredentialsType;
	private ScopeBean Scope;

	public String getUserName() {
		return UserName;
	}

	public String getName() {
		return Name;
	}

	public String getSex() {
		return Sex;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getSertId() {
		return SertId;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public String getTitle2id() {
		return Title2id;
	}

	public String getTitle2name() {
		return Title2name;
	}

	public SpecialtyBean getTitle() {
		return Title;
	}

	public SpecialtyBean getSpecialtyId() {
		return SpecialtyId;
	}

	public SpecialtyBean getSpecialty() {
		return Specialty;
	}

	public DepartNameBean getDepartName() {
		return DepartName;
	}

	public NameBean getDepartId() {
		return DepartId;
	}

	public NameBean getOrganization() {
		return Organization;
	}

	public NameBean getCredentialsType() {
		return CredentialsType;
	}

	public ScopeBean getScope() {
		return Scope;
	}

	/**
	 * One shape serves the title, specialty id and person type fields, so its Specialty text holds
	 * whichever name that object carries.
	 */
	public static class SpecialtyBean {
		private String Id;
		private String Specialty;

		public String getId() {
			return Id;
		}

		public String getSpecialty() {
			return Specialty;
		}
	}

	/**
	 * Spells its key ID in capitals, unlike Id in the other nested classes; Gson matches names by
	 * exact case by default, so the JSON key must be ID.
	 */
	public static class DepartNameBean {
		private String ID;
		private String DepartName;

		public String getID() {
			return ID;
		}

		public String getDepartName() {
			return DepartName;
		}
	}

	public static class NameBean {
		private String Id;
		private String Name;

		public String getId() {
			return Id;
		}

		public String getName() {
			return Name;
		}
	}

	/** 地区 */
	public static class ScopeBean {
		/**
		 * Three area names, filled from the keys Name1 to Name3.
		 */
		private String Name1;
		private String Name2;
		private String Name3;

		public String getName1() {
			return Name1;
		}

		public String getName2() {
			return Name2;
		}

		public String getName3() {
			return Name3;
		}
	}
}
