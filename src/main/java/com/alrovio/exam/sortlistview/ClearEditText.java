/*
 * Makes the clear-button input field available under this package, adding only the constructor
 * used when inflating from XML.
 */
package com.alrovio.exam.sortlistview;

import android.content.Context;
import android.util.AttributeSet;

/** 搜索框，与view.ClearEditText相同 */
public class ClearEditText extends com.alrovio.exam.view.ClearEditText {
	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
