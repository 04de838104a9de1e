/*
 * Course-side helpers. They pick the PDF and video folders by whether external storage is mounted,
 * turn numeric category codes into labels, download a handout PDF while driving a progress ring,
 * and cache project and course data through DAO instances built by BeanFactory. downPdf and
 * isPDFDown both name the file with getPdfFileName, so a file saved by one is found by the other
 * in either folder. Project rows are keyed by training id and their course rows by project id, and
 * the add and get methods walk that same two-level shape.
 */
package com.alrovio.exam.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.alrovio.exam.api.APIConsole;
import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.bean.CourseInfoBean;
import com.alrovio.exam.bean.FJJXMBean;
import com.alrovio.exam.bean.JJKCBean;
import com.alrovio.exam.dao.CourseDao;
import com.alrovio.exam.dao.CourseManage;
import com.alrovio.exam.dao.FJJXMDao;
import com.alrovio.exam.dao.JJAndFJJCourseDao;
import com.alrovio.exam.view.RoundProgressBar;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

public class CourseInfoUtil {

	/**
	 * Chooses the external PDF folder when the state is MEDIA_MOUNTED and the internal one
	 * otherwise; downPdf appends the file name directly, with no separator added.
	 */
	public static String getPath() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? APIConsole.sdCard_pdf
				: APIConsole.nosdCard_pdf;
	}
	
	/**
	 * 项目类别状态
	 * 
	 * @return 项目类别
	 * */
	public static String getProjectCategory(int projectCategory) {
		// Codes 1 to 4 give national, provincial, city and district/county level; any other code,
		// such as 0 or 5, gives the label for other.
		String pc = null;
		switch (projectCategory) {
		case 1:
			pc = "国家级";
			break;
		case 2:
			pc = "省级";
			break;
		case 3:
			pc = "市级";
			break;
		case 4:
			pc = "区/县级";
			break;
		default:
			pc = "其他";
			break;
		}
		return pc;
	}

	/** 课程类别
	 * 
	 * @param creditCateggory
	 * @return
	 */
	public static String getCreditCateggory(int creditCateggory) {
		String cc = null;
		switch (creditCateggory) {
		case 6:
			cc = "I类";
			break;
		case 7:
			cc = "II类";
			break;
		default:
			cc = "其他";
			break;
		}
		return cc;
	}
	public static String getVideoPath() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? APIConsole.sdCard_video
				: APIConsole.nosdCard_video;
	}
	public static void downPdf(final Context context,HttpUtils httpUtils,String pdfUrl,final RoundProgressBar rpb_video,final RelativeLayout rl_video,final Handler handler){
		String fileName = getPdfFileName(pdfUrl);
		// A URL ending in a slash gives an empty name, and a name of '.' or '..' would point at a
		// folder rather than a file, so these stop with a failure toast before anything is
		// written.
		if (fileName.length() == 0 || ".".equals(fileName) || "..".equals(fileName)) {
			PromptManager.showToast(context, "下载失败");
			return;
		}
		final String filePath = getPath()
				+ fileName;
		final File file = new File(filePath);
		// Any earlier copy is removed first, so the size check in onSuccess measures only the new
		// download.
		if (file.exists())
			file.delete();
		httpUtils.download(pdfUrl, filePath, true, true, new RequestCallBack<File>() {

			// Holds the last total size reported by onLoading; it stays 0 if no progress arrives,
			// which the success check treats as an unknown size.
			long total;

			@Override
			public void onStart() {
				rl_video.setVisibility(View.VISIBLE);
				rpb_video.setProgress(0);
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				this.total = total;
				// Progress is a percentage: 512 of 1024 bytes gives 51200 / 1024 = 50. Multiplying
				// before dividing keeps the integer result from dropping to 0.
				rpb_video.setProgress((int) ((current * 100) / total));
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				rl_video.setVisibility(View.GONE);
				// Success only when the file on disk equals the size the server reported, or, when
				// no size was reported, when the file is not empty; a short file is deleted and
				// shown as a failure.
				if (file.length() == total || total <= 0 && file.length() > 0) {
					PromptManager.showToast(context, "下载成功");
					// What 2 means is decided by the handler's owner; it is sent only on a file
					// that passed the check above.
					handler.sendEmptyMessage(2);
				} else {
					// Removing the partial file keeps isPDFDown from reporting it as present.
					file.delete();
					PromptManager.showToast(context, "下载失败");
					rl_video.setVisibility(View.GONE);
					rpb_video.setProgress(0);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				rl_video.setVisibility(View.GONE);
				rpb_video.setProgress(0);
				PromptManager.showToast(context, "下载失败");
			}
		});
	}
 /**
  * Looks in both the external and the internal PDF folder whatever the storage state, so a file
  * saved before a mount change is still found.
  */
 public static boolean isPDFDown(CourseInfoBean courseinfo){
	 
		// pdf下载路径
		String pdfurl = courseinfo.getHandout();
		String fileName = getPdfFileName(pdfurl);
		String target = APIConsole.sdCard_pdf + fileName;
		String targetData = APIConsole.nosdCard_pdf + fileName;
		File file = new File(target);
		File fileData = new File(targetData);
		return file.exists() || fileData.exists();
	}

	private static String getPdfFileName(String url) {
		// Takes the text after the last slash, URL-decodes it, then cuts again after any slash the
		// decoding produced: '.../a%2Fb.pdf' decodes to 'a/b.pdf' and yields 'b.pdf'. Decoding
		// also turns '+' into a space.
		String name = URLDecoder.decode(url.substring(url.lastIndexOf("/") + 1));
		return name.substring(name.lastIndexOf('/') + 1);
	}
    /*******************************************念必修/选修下课程缓存方法*******************************************/
 public static void deleteFJJXM(Context context,String trainingId) throws Exception{
	 // Removes only the project rows for this training; their course rows, keyed by project id,
	 // stay in place.
	 BeanFactory.getInstance(FJJXMDao.class, context).delete("trainingId= ?", new String[] { trainingId });;
 }
 
	/**
	 * Project rows are inserted without first clearing the training's existing rows. Each
	 * project's course rows are replaced: old rows for that project id are deleted, then the new
	 * list is inserted with the project id stamped on each. Each BeanFactory call builds a fresh
	 * DAO by reflection.
	 */
	public static void addFJJXM(String trainId,List<FJJXMBean> fjjxms,Context context)throws Exception {
		for (FJJXMBean fjjxm : fjjxms) {
			fjjxm.setTrainingId(trainId);
			BeanFactory.getInstance(FJJXMDao.class, context).insert(fjjxm);
			String projectId = fjjxm.getProjectId();
			List<JJKCBean> fjjkcs = fjjxm.getCourseList();
			BeanFactory.getInstance(JJAndFJJCourseDao.class, context).delete("projectId= ?",
					new String[] { projectId });
			for (JJKCBean fjjkc : fjjkcs) {
				fjjkc.setProjectId(projectId);
				BeanFactory.getInstance(JJAndFJJCourseDao.class,
						context).insert(fjjkc);
			}
		}


	}
	
	
	public static List<FJJXMBean> getFJJXMS(Context context,String trainingId)
			throws Exception {
		// Rebuilds the two-level shape: it reads the projects for the training, then reads each
		// project's course list by its project id and sets it on that project.
		List<FJJXMBean> fjjxms = BeanFactory.getInstance(FJJXMDao.class, context).findPart("trainingId= ?",
				new String[] { trainingId });
		for (FJJXMBean fjjxm : fjjxms) {
			List<JJKCBean> courseList = BeanFactory.getInstance(JJAndFJJCourseDao.class,
					context).findPart(
					"projectId= ?",
					new String[] { fjjxm.getProjectId() });
			fjjxm.setCourseList(courseList);
		}
		return fjjxms;
	}
	/**
	 * 添加课程缓存
	 * @param context 上下文
	 * @param id 项目id 或者课程 id
	 * @param courseinfo 课程信息有三部分 
	 * @param projectId 项目id
	 * @throws Exception
	 */
	public static void addCourseInfo(String id, CourseDetails courseinfo,String projectId,Context context)
			throws Exception {
			// A null detail object is skipped without error. Otherwise the info, video and teacher
			// parts are saved under the same id, and projectId is stored only with the info.
			if (courseinfo != null) {
				CourseManage manage = CourseManage.getInstance(context);
				manage.saveCourseInfo(id, courseinfo, projectId);
				manage.saveCourseVideo(id, courseinfo.courseInfo);
				manage.saveCourseTeacher(id, courseinfo.teacherInfo);
			}

	}
	
	/** 
	 * 是否存在课程缓存
	 * */
	public static Boolean isExitCourseInfo(String id,Context context) {
		// Queries the CourseInfo table by courseId through the DAO's getCourseInfo.
		return  BeanFactory.getInstance(CourseDao.class,
				context).getCourseInfo("CourseInfo", "courseId= ?",
				new String[] { id });
	}
	
	
	/**
	 * 
	 * @param id 项目id 或者课程id
	 * @param context 上下文
	 * 查询缓存课程信息
	 * 
	 * 
	 */
	public static CourseDetails getCourseInfo(String id, Context context) throws Exception{
		return CourseManage.getInstance(context).getCourseInfo(id);
	}
	
}
