/*
 * Checks for a connected network, tells mobile data apart from other connections, and validates
 * mobile numbers by pattern.
 */
package com.alrovio.exam.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.regex.Pattern;

public class Util {
	/**
	 * Eleven digits: a 1, then 3 to 9, then nine more; 13700137000 matches and 12700137000 does
	 * not.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// A network that exists but is not connected counts as none, as does a missing
		// ConnectivityManager.
		return info != null && info.isConnected() ? info : null;
	}

	/** 是否有可用网络 */
	public static boolean isNetwork(Context context) {
		return activeNetwork(context) != null;
	}

	/** 是否为手机号 */
	public static boolean isMobile(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	/**
	 * 网络类型
	 * @return 1 移动数据，0 WIFI或其他，-1 无网络
	 */
	public static int checkNetworkConnection(Context context) {
		NetworkInfo info = activeNetwork(context);
		if (info == null) {
			return -1;
		}
		return info.getType() == ConnectivityManager.TYPE_MOBILE ? 1 : 0;
	}
}
