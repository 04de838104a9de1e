/*
 * Wraps a click listener and forwards a click only when more than one second has passed since the
 * last forwarded one.
 */
package com.alrovio.exam.listener;

import android.view.View;

/**
 * 防止重复点击：距上次转发超过1秒才转发点击。
 */
public class ClickProxy implements View.OnClickListener {
	private static final long INTERVAL = 1000;
	private final View.OnClickListener origin;
	private long lastClick;

	public ClickProxy(View.OnClickListener origin) {
		this.origin = origin;
	}

	@Override
	public void onClick(View v) {
		long now = System.currentTimeMillis();
		// Only forwarded clicks move lastClick; e.g. taps at 0, 0.6 and 1.2 seconds forward the
		// first and third, and a tap exactly 1 second after is dropped.
		if (now - lastClick > INTERVAL) {
			lastClick = now;
			origin.onClick(v);
		}
	}
}
