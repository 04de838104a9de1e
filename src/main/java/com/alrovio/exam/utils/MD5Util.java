/*
 * Hashes a string's bytes in the given charset with MD5 and returns lowercase hex; an unknown
 * charset fails with IllegalStateException.
 */
package com.alrovio.exam.utils;

import java.security.MessageDigest;

public class MD5Util {
	/** MD5加密，返回32位小写十六进制 */
	public static String MD5Encode(String origin, String charsetName) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(charsetName));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// The & 0xff keeps negative bytes at two digits: -1 prints as ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
