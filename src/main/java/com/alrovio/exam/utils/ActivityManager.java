/*
 * Keeps activities in three lists, one per flow, behind one lazily created shared instance. Each
 * add method appends to its list, and the matching exit finishes every activity in that list that
 * is not already finishing, then empties the list.
 */
package com.alrovio.exam.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按流程分组保存Activity，各组的退出方法结束该组全部界面。
 */
public class ActivityManager {
	private static ActivityManager instance;
	private List<Activity> activities = new ArrayList<Activity>();
	/** 所在单位、职称选择 */
	private List<Activity> szdwActivities = new ArrayList<Activity>();
	/** 修改手机号 */
	private List<Activity> editMobileActivities = new ArrayList<Activity>();

	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	private static void finishAll(List<Activity> list) {
		for (Activity activity : list) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// Clearing means a later exit finishes only screens added since then; until that point the
		// list holds the activities, including ones already closed.
		list.clear();
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exit() {
		finishAll(activities);
	}

	public void addSZDWActivity(Activity activity) {
		szdwActivities.add(activity);
	}

	public void szdwExit() {
		finishAll(szdwActivities);
	}

	public void addEditMobileActivity(Activity activity) {
		editMobileActivities.add(activity);
	}

	public void EditMobileExit() {
		finishAll(editMobileActivities);
	}

	/** 申请学分：没有结束该组的调用，故不保存 */
	public void addSQXFActivity(Activity activity) {
	}
}
