/*
 * Shows a training's projects and their courses in an expandable list, and opens a course's
 * details when a child row is tapped. Each onResume reloads the list. Online, it fetches the
 * projects from the server and replaces the local cache for this trainId; offline, it reads that
 * cache through CourseInfoUtil. An online child tap rebuilds MyApplication.coursesAll and courses
 * from the tapped project, fetches the course details, re-caches them and starts
 * CourseInfoActivity. Offline, it starts that activity from cached details if they exist. Requests
 * carry the TAG cancel sign, so onDestroy cancels any still pending.
 */
package com.alrovio.exam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.alrovio.exam.adapter.FJJCourseAdapter;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.Course;
import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.bean.FJJXMListBean;
import com.alrovio.exam.bean.JJKCBean;
import com.alrovio.exam.dao.CourseManage;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;
import com.alrovio.exam.http.request.StringRequest;
import com.alrovio.exam.utils.ActivityManager;
import com.alrovio.exam.utils.CourseInfoUtil;
import com.alrovio.exam.utils.GsonUtil;
import com.alrovio.exam.utils.PerferencesUtil;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程页面
 *
 */
public class FJJCourseActivity extends BaseActivity {
	private static final String TAG = "FJJCourseActivity";
	private String courseid;
	private ExpandableListView el_course_list;
	private FJJCourseAdapter mAdapter;
	/**
	 * Backing list shared by reference with FJJCourseAdapter. It is cleared and refilled in place
	 * and then notifyDataSetChanged is called, so replacing the object would detach it from the
	 * adapter.
	 */
	private List<FJJXMBean> fjjxms = new ArrayList<FJJXMBean>();
	private SwipeRefreshLayout swipe_layout;
	private RelativeLayout rl_no_data;
	private PerferencesUtil perferencesUtil;
	private String projectid;
	private String userid;
	private String trainId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		trainId = getIntent().getExtras().getString("trainId");
		super.onCreate(savedInstanceState);
		perferencesUtil = PerferencesUtil.getinstance(this);
		userid = perferencesUtil.getString("userid", "");
		ActivityManager.getInstance().addSQXFActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getData();
	}

	/**
	 * Chooses the data source by connectivity. The offline branch uses mAdapter, which exists only
	 * once getContentView has run.
	 */
	private void getData() {
		if (Util.isNetwork(this)) {
			getData(trainId, userid, true);
		} else {
			try {
				fjjxms.clear();
				List<FJJXMBean> jjxm = CourseInfoUtil.getFJJXMS(getApplicationContext(), trainId);
				fjjxms.addAll(jjxm);
				mAdapter.notifyDataSetChanged();
				// An empty cache shows the no-data layout instead of the list.
				if (fjjxms.size() > 0) {
					rl_no_data.setVisibility(View.GONE);
				} else {
					rl_no_data.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				ToastUtils.error(getString(R.string.load_data_fail));
			}
		}
	}

	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public View getContentView() {

		setTitle("我的项目");

		View childContent = View.inflate(this, R.layout.activity_course, null);

		swipe_layout = (SwipeRefreshLayout) childContent.findViewById(R.id.swipe_container);
		rl_no_data = (RelativeLayout) childContent.findViewById(R.id.rl_no_data);

		swipe_layout.setOnRefreshListener(mOnRefreshListener);
		swipe_layout.setColorSchemeResources(R.color.title_backgroud, R.color.title_backgroud, R.color.title_backgroud,
				R.color.title_backgroud);

		el_course_list = (ExpandableListView) childContent.findViewById(R.id.el_course_list);

		mAdapter = new FJJCourseAdapter(fjjxms, FJJCourseActivity.this,glideRequest);
		el_course_list.setAdapter(mAdapter);

		// 指定点击事件
		el_course_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				boolean handled = true;
				try {

					if (Util.isNetwork(FJJCourseActivity.this)) {

						// courseid and projectid are kept in fields because the getCourseInfo
						// callback reads these fields, not its own arguments, when caching and
						// building the Intent.
						courseid = fjjxms.get(groupPosition).getCourseList().get(childPosition).getCourseId();
						projectid = fjjxms.get(groupPosition).getProjectId();

						List<JJKCBean> fjjkcs = fjjxms.get(groupPosition).getCourseList();
						// coursesAll gets every course of the tapped project, and courses gets the
						// same list minus the tapped one. For example, with courses A, B, C and
						// childPosition 1, coursesAll is A, B, C and courses is A, C.
						MyApplication.courses.clear();
						MyApplication.coursesAll.clear();
						for (JJKCBean fjjkc : fjjkcs) {
							Course course = new Course();
							course.setId(fjjkc.getCourseId());
							course.setName(fjjkc.getCourseName());
							MyApplication.coursesAll.add(course);
							MyApplication.courses.add(course);
						}
						MyApplication.courses.remove(childPosition);

						getCourseInfo(courseid, userid);

					} else {
						courseid = fjjxms.get(groupPosition).getCourseList().get(childPosition).getCourseId();
						projectid = fjjxms.get(groupPosition).getProjectId();

						// Offline, details can only come from a cache written by an earlier online
						// tap. Without one the user just gets a toast.
						boolean isExit = CourseInfoUtil.isExitCourseInfo(courseid, FJJCourseActivity.this);
						if (isExit) {

							CourseDetails infoBean = CourseInfoUtil.getCourseInfo(courseid, FJJCourseActivity.this);

							Intent i = new Intent(FJJCourseActivity.this, CourseInfoActivity.class);
							i.putExtra("courseinfo", infoBean);
							i.putExtra("projectId", projectid);
							i.putExtra("courseId", courseid);
							i.putExtra("trainingId", trainId);
							i.putExtra("flag", 0);
							startActivity(i);
						} else {
							ToastUtils.error("课程信息没有缓存！");
						}

					}

				} catch (Exception e) {
					// Returning false on any exception reports the click as not handled.
					handled = false;
					ToastUtils.error(getString(R.string.load_data_fail));
				}

				return handled;
			}
		});

		return childContent;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

		default:
			break;
		}
	}

	private void getCourseInfo(final String courseId, String userid) {

		EntityRequest<CourseDetails> request = new EntityRequest<>("https://api.exam-service.example/api/Course/getCourse?versionId=3.0&", CourseDetails.class);
		request.setCancelSign(TAG);

		request.add("trainingId", this.trainId);
		request.add("courseId", courseId);
		request.add("userId", userid);

		NoHttpUtils.getInstance().add(this, "正在获取课程详情...", true, 0, request, new HttpListener<CourseDetails>() {
			@Override
			public void onSucceed(int what, Result<CourseDetails> result) {
				try {
					CourseDetails courseDetails = result.getResult();
					if (courseDetails != null) {
						// The old cached details for this course are deleted before the fresh ones
						// are added, so the new copy replaces the old.
						CourseManage.getInstance(FJJCourseActivity.this).deleteCourseInfo(courseid);
						CourseInfoUtil.addCourseInfo(courseid, courseDetails, projectid, FJJCourseActivity.this);
						Intent i = new Intent(FJJCourseActivity.this, CourseInfoActivity.class);
						i.putExtra("courseinfo", courseDetails);
						i.putExtra("projectId", projectid);
						i.putExtra("courseId", courseid);
						i.putExtra("trainingId", trainId);
						i.putExtra("flag", 0);
						startActivity(i);
					} else {
						ToastUtils.error(getString(R.string.load_course_faild));
					}

				} catch (Exception e) {
					ToastUtils.error(getString(R.string.load_course_faild));
				}
			}

			@Override
			public void onFailed(int what) {

			}

			@Override
			public void onFinish(int what) {

			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		NoHttpUtils.getInstance().cancelBySign(TAG);
	}

	private void getData(final String trainId, String userid, boolean isShow) {

		StringRequest request = new StringRequest("https://api.exam-service.example/api/Course/getProjectCourse");
		request.setCancelSign(TAG);
		request.add("trainingId", trainId);
		request.add("userId", userid);

		HttpListener<String> httpListener = new HttpListener<String>() {
			@Override
			public void onSucceed(int what, Result<String> result) {
				try {
					FJJXMListBean fjjxmList = GsonUtil.json2Object(result.getResult(), FJJXMListBean.class);
					// Only a non-empty list replaces the shown data and the cache. A null or empty
					// list just shows the no-data layout and leaves the current items in place.
					if (fjjxmList != null && fjjxmList.getList() != null && fjjxmList.getList().size() > 0) {

						rl_no_data.setVisibility(View.GONE);

						fjjxms.clear();

						List<FJJXMBean> fjjxmsdata = fjjxmList.getList();

						// The cache for this trainId is deleted and rewritten before the adapter
						// is updated, so a later offline visit sees the newest list.
						CourseInfoUtil.deleteFJJXM(FJJCourseActivity.this, trainId);
						CourseInfoUtil.addFJJXM(trainId, fjjxmsdata, FJJCourseActivity.this);

						fjjxms.addAll(fjjxmsdata);

						mAdapter.notifyDataSetChanged();

					} else {
						rl_no_data.setVisibility(View.VISIBLE);
					}

				} catch (Exception e) {
					rl_no_data.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailed(int what) {

				ToastUtils.error(getString(R.string.host_unknown));
			}

			@Override
			public void onFinish(int what) {

				// onFinish follows both success and failure, so the pull-to-refresh spinner is
				// stopped here in either case.
				if (null != swipe_layout) {
					swipe_layout.setRefreshing(false);
				}
			}
		};
		// isShow is true from onResume, which shows a progress dialog. The refresh path passes
		// false because the swipe spinner already shows progress.
		if (isShow) {
			NoHttpUtils.getInstance().add(this, "正在获取课程...", true, 0, request, httpListener);
		} else {
			NoHttpUtils.getInstance().add(0, request, httpListener);
		}

	}

	private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			// The reload is posted to the list view's message queue and runs without a dialog.
			el_course_list.post(new Runnable() {
				@Override
				public void run() {
					getData(trainId, userid, false);

				}
			});
		}
	};

}
