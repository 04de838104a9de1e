/*
 * Keeps one shared BitmapUtils, built on the first call from the context passed then; later
 * contexts are ignored.
 */
package com.alrovio.exam.utils;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;

public class BitmapHelp {
	private static BitmapUtils bitmapUtils;
	
	private BitmapHelp() {
	}
	
	public static BitmapUtils getBitmapUtils(Context appContext){
		if(bitmapUtils == null){
			bitmapUtils = new BitmapUtils(appContext);
		}
		return bitmapUtils;
	}
	
	
	
}
