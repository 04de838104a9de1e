/*
 * Reads the screen width and converts dp to pixels from the display metrics.
 */
package com.alrovio.exam.utils;

import android.content.Context;

public class ScreenSizeUtil {
	/** 屏幕宽度（px） */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int Dp2Px(Context context, float dp) {
		// Adding 0.5 rounds the result: 3dp at density 1.5 is 4.5, which gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
