/*
 * Second-level major list whose public fields carry capitalized names matching the parsed data's
 * keys. Each Major has an id, a department name and a check flag that only the client changes.
 */
package com.alrovio.exam.bean;

import java.util.List;

/**
 * 二级专业
 */
public class MajorBean {

	public List<Major> List;

	public List<Major> getList() {
		return List;
	}

	public static class Major {
		public String Id;
		public String DepartName;
		public boolean IsCheck;

		public String getId() {
			return Id;
		}

		public String getDepartName() {
			return DepartName;
		}

		public boolean getIsCheck() {
			return IsCheck;
		}

		public void setIsCheck(boolean isCheck) {
			IsCheck = isCheck;
		}
	}
}
