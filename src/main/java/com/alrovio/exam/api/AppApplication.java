/*
 * Keeps a static list of live activities, fed by lifecycle callbacks registered in onCreate: each
 * is added on create, moved to the end on resume and removed on destroy. findActivity returns the
 * first entry whose class is exactly the given one, and currentActivity returns the last entry,
 * the one most recently resumed or created.
 */
package com.alrovio.exam.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录所有存活的Activity（含AppCompat的），供findActivity与currentActivity查找。
 */
public class AppApplication extends Application {
	private static final List<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		activities.clear();
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				activities.add(activity);
			}

			@Override
			public void onActivityResumed(Activity activity) {
				// 最近恢复的放在最后
				if (activities.remove(activity)) {
					activities.add(activity);
				}
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
		});
	}

	/** 返回类正好为cls的存活Activity，没有则返回null */
	public static Activity findActivity(Class<?> cls) {
		for (Activity activity : activities) {
			// Compares classes with ==, so an instance of a subclass of cls does not match.
			if (activity.getClass() == cls) {
				return activity;
			}
		}
		return null;
	}

	/** 当前（最近创建或恢复的）Activity */
	public static Activity currentActivity() {
		// An empty list gives null, so callers must check before use.
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}
}
