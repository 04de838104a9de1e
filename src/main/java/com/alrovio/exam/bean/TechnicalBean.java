/*
 * Serializable list of entries that each carry an id, a Specialty name and a check flag. The
 * nested class is Serializable too; otherwise serializing the outer object would throw
 * NotSerializableException on the first entry.
 */
package com.alrovio.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 职称、人员类别或一级专业列表
 */
public class TechnicalBean implements Serializable {

	public List<Technical> List;

	public List<Technical> getList() {
		return List;
	}

	public static class Technical implements Serializable {
		public String Id;
		public String Specialty;
		public boolean IsCheck;

		public String getId() {
			return Id;
		}

		public String getSpecialty() {
			return Specialty;
		}

		public boolean getIsCheck() {
			return IsCheck;
		}

		/**
		 * Only the client changes this flag, to track the user's choice.
		 */
		public void setIsCheck(boolean isCheck) {
			IsCheck = isCheck;
		}
	}
}
