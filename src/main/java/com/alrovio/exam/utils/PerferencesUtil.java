/*
 * Reads and writes string and boolean values in the app's private preferences file named exam, and
 * can erase the whole file.
 */
package com.alrovio.exam.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences封装（使用Application Context；系统按文件名缓存同一个SharedPreferences）
 */
public class PerferencesUtil {
	private SharedPreferences preferences;

	private PerferencesUtil(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("exam", Context.MODE_PRIVATE);
	}

	/**
	 * Each call makes a new wrapper, but every wrapper opens the same exam file.
	 */
	public static PerferencesUtil getinstance(Context context) {
		return new PerferencesUtil(context);
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void saveString(String key, String value) {
		// apply saves in the background, but reads see the new value at once.
		preferences.edit().putString(key, value).apply();
	}

	public void saveBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	/** 清除所有保存的数据（退出登录） */
	public void clear() {
		preferences.edit().clear().apply();
	}
}
