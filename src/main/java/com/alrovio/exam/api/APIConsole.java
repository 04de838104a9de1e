/*
 * Holds shared storage paths and the page size as mutable statics. Each directory is a home
 * directory plus a subfolder ending in "/", on external storage or under the app's private files,
 * and the database file sits in the private one.
 */
package com.alrovio.exam.api;

import android.os.Environment;

/**
 * 本地目录与常量：目录都以"/"结尾，调用处直接拼接文件名。
 */
public class APIConsole {
	/** 外部存储上的应用目录 */
	public static String sdCard_home = Environment.getExternalStorageDirectory().getAbsolutePath() + "/exam/";
	/** 无SD卡时的内部目录 */
	public static String noSDCard_home = "/data/data/com.alrovio.exam/files/";
	/**
	 * Built once when the class loads, so a later change to sdCard_home does not move this path.
	 */
	public static String sdCard_pdf = sdCard_home + "pdf/";
	public static String nosdCard_pdf = noSDCard_home + "pdf/";
	public static String sdCard_video = sdCard_home + "video/";
	public static String nosdCard_video = noSDCard_home + "video/";
	/** 与MySQLiteDatabase创建的数据库文件相同 */
	public static String databasepath = noSDCard_home + "exam.db";
	/** 每页条数 */
	public static int pageSize = 15;
}
