/*
 * Holds the software name, preference keys for language and sound settings, integer codes for
 * three language choices, and one mutable static flag.
 */
package com.alrovio.exam.video;

public class Constants {

	public static final String SOFTWARE_NAME = "AFUPLAYER";

	public static final String PREF_LANGUAGE = "LANGUAGE";
	public static final int LANGUAGE_ENGLISH = 0;
	public static final int LANGUAGE_CHINESE = 1;
	public static final int LANGUAGE_TRAIDTION_CHINESE = 2;
	public static final String PRE_BUTTON_MUSIC = "BUTTONMUSIC";
	public static final String PRE_AUTHOR_HOMETOWN_MUSIC = "AUTHORHOMETOWNMUSIC";
	public static boolean isChangleLocale = true;
}
