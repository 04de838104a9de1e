/*
 * Caches course details, course videos, teachers and per-user learning time for PDF and video
 * material in SQLite, reading table and column names from SQLHelper. Every method does one insert,
 * update, delete or query on the inherited database handle, catches any exception, and closes the
 * handle in a finally block. Inserts report success when insert does not return -1, while deletes
 * and updates report success only when at least one row changed. Readers map cursor columns by
 * position, so they follow each table's column order as created rather than the order values are
 * put in.
 */
package com.alrovio.exam.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.bean.CourseInfoDao;
import com.alrovio.exam.bean.CoursePDFTime;
import com.alrovio.exam.bean.CourseVideo;
import com.alrovio.exam.bean.CourseVideoTime;
import com.alrovio.exam.bean.PDFTime;
import com.alrovio.exam.dao.CourseDao;
import com.alrovio.exam.dao.SQLHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own; each method works on the database field inherited from DAOImpl and
 * closes it whether or not the operation succeeded.
 */
public class CourseDaoImpl extends DAOImpl implements CourseDao {
	public CourseDaoImpl(Context context) {
		super(context);
	}

	@Override
	public boolean addCourseVideoCache(String courseId, CourseDetails.CourseInfoBean bean) {
		boolean b = false;
		try {
			ContentValues values = new ContentValues();
			values.put(SQLHelper.CourseInfo_courseId, courseId);
			values.put("byteSize", bean.byteSize);
			values.put("caption", bean.caption);
			values.put("name", bean.name);
			values.put("url", bean.url);
			values.put("standardUrl", bean.standardUrl);
			// The square brackets quote the column name in SQLite, where INDEX is a keyword and
			// would otherwise break the INSERT.
			values.put("[index]", bean.index);
			values.put("node", bean.node);
			// SQLiteDatabase.insert returns -1 on failure instead of throwing, which is why the
			// result is compared with -1.
			b = database.insert(SQLHelper.TABLE_COURSEVIDEO, null, values) != -1 ? true : false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return b;
	}

	@Override
	public boolean addPDFCache(String userId, String trainId, String CourseId, long Seconds,
			String projectId) {
		boolean b = false;
		try {
			ContentValues values = new ContentValues();
			values.put(SQLHelper.LearningCoursePDF_courseId, CourseId);
			values.put(SQLHelper.Seconds, Seconds);
			values.put(SQLHelper.ProjectId, projectId);
			values.put("TrainingId", trainId);
			values.put("UserId", userId);
			b = database.insert(SQLHelper.TABLE_LEARNING_COURSEPDF, null,
					values) != -1 ? true : false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return b;

	}

	@Override
	public boolean deleteCourseCache(String table, String where,
			String[] whereArg) {
		boolean b = false;
		try {
			b = database.delete(table, where, whereArg) > 0 ? true : false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}

		return b;
	}

	@Override
	public boolean updateCache(String table, ContentValues values,
			String where, String[] whereArg) {
		boolean b = false;
		try {
			b = database.update(table, values, where, whereArg) > 0 ? true
					: false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return b;
	}

	@Override
	public boolean getCourseInfo(String table, String where, String[] whereArg) {
		boolean b = false;
		try {
			Cursor cursor = database.query(false, table, null, where, whereArg,
					null, null, null, null);
			b = cursor.getCount() == 0 ? false : true;
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}

		return b;
	}

	@Override
	public boolean deleteCoursePDFCache(String table, String where,
			String[] whereArg) {
		boolean b = false;
		try {
			b = database.delete(table, where, whereArg) > 0 ? true : false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}

		return b;
	}

	@Override
	public List<CourseVideoTime> listCoureVideoTime(String where, String[] whereArg) {
		List<CourseVideoTime> videoTimes = new ArrayList<>();
		try {
			Cursor cursor = database.query(false, SQLHelper.TABLE_LEARNING_COURSEVIDEO,
					null, where, whereArg, null, null, null, null);
			while (cursor.moveToNext()) {
				CourseVideoTime videoTime = new CourseVideoTime();
				videoTime.setCourseId(cursor.getString(0));
				videoTime.setProjectId(cursor.getString(1));
				videoTime.setNode(cursor.getString(2));
				videoTime.setSeconds(cursor.getInt(3));
				videoTime.setIndex(cursor.getInt(4));
				videoTime.setTotal(cursor.getInt(5));
				videoTime.setTotalNodes(cursor.getInt(6));
				videoTime.setTrainingId(cursor.getString(7));
				videoTime.setUserId(cursor.getString(8));
				videoTimes.add(videoTime);
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return videoTimes;
	}

	// 将有关对象实例存入数据库表中
	@Override
	public boolean addCourseInfoCache(String courseId, CourseDetails bean, String projectId) {
		boolean b = false;
		try {
			ContentValues values = new ContentValues();
			values.put(SQLHelper.CourseInfo_courseId, courseId);
			values.put("UsePracticeId", bean.UsePracticeId);
			values.put("aim", bean.aim);
			values.put("handout", bean.handout);
			values.put("handoutByteSize", bean.handoutByteSize);
			values.put("title", bean.title);
			values.put("total", bean.total);
			values.put("totalNodes", bean.totalNodes);
			values.put(SQLHelper.Course_projectId,projectId);
			values.put("lectureMinute",bean.lectureMinute);
			b = database.insert(SQLHelper.TABLE_COURSEINFO, null, values) != -1 ? true
					: false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return b;
	}

	// 取课程讲师信息
	@Override
	public CourseDetails.TeacherInfoBean getCourseTeacher(String where, String[] whereArg) {
		CourseDetails.TeacherInfoBean teacherInfo = new CourseDetails.TeacherInfoBean();
		try {
			Cursor cursor = database.query(false, SQLHelper.TABLE_TEACHERINFO,
					null, where, whereArg, null, null, null, null);
			while (cursor.moveToNext()) {
				teacherInfo.id = cursor.getString(0);
				teacherInfo.name = cursor.getString(1);
				teacherInfo.imageUrl = cursor.getString(2);
				teacherInfo.introduce = cursor.getString(3);
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return teacherInfo;
	}

	@Override
	public boolean addVideoTimeCache(String userId, String trainingId, String courseId,
			String projectId, int total, int totalNodes, String node, int index, long time) {
		boolean b = false;
		try {
			ContentValues values = new ContentValues();
			values.put(SQLHelper.LearningCoursePDF_courseId, courseId);
			values.put(SQLHelper.ProjectId, projectId);
			values.put("TrainingId", trainingId);
			values.put(SQLHelper.Node, node);
			values.put(SQLHelper.Seconds, time);
			// Bracketed because INDEX is a SQLite keyword.
			values.put("[Index]", index);
			values.put("Total", total);
			values.put("TotalNodes", totalNodes);
			values.put(SQLHelper.UserId, userId);
			b = database.insert(SQLHelper.TABLE_LEARNING_COURSEVIDEO, null,
					values) != -1 ? true : false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return b;
	}

	// 取视频课件时长
	@Override
	public CourseVideoTime getVideoTime(String where, String[] whereArg) {
		CourseVideoTime videoTime = new CourseVideoTime();
		try {
			Cursor cursor = database.query(SQLHelper.TABLE_LEARNING_COURSEVIDEO,
					null, where, whereArg, null, null, null);
			while (cursor.moveToNext()) {
				videoTime.setCourseId(cursor.getString(0));
				videoTime.setProjectId(cursor.getString(1));
				videoTime.setNode(cursor.getString(2));
				videoTime.setSeconds(cursor.getInt(3));
				videoTime.setIndex(cursor.getInt(4));
				videoTime.setTotal(cursor.getInt(5));
				videoTime.setTotalNodes(cursor.getInt(6));
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return videoTime;
	}

	// 取PDF课件时长
	@Override
	public CoursePDFTime getPDFTime(String where, String[] whereArg) {
		CoursePDFTime pdfTime = new CoursePDFTime();
		try {
			Cursor cursor = database.query(SQLHelper.TABLE_LEARNING_COURSEPDF,
					null, where, whereArg, null, null, null);
			while (cursor.moveToNext()) {
				pdfTime.setCourseId(cursor.getString(0));
				pdfTime.setSeconds(cursor.getInt(1));
				pdfTime.setProjectId(cursor.getString(2));
				pdfTime.setTrainingId(cursor.getString(3));
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return pdfTime;
	}

	@Override
	public boolean addCourseTeacher(String courseId,
			CourseDetails.TeacherInfoBean bean) {
		boolean b = false;
		try {
			ContentValues values = new ContentValues();
			values.put(SQLHelper.TeacherInfo_id, bean.id);
			values.put(SQLHelper.TeacherInfo_imageUrl, bean.imageUrl);
			values.put(SQLHelper.TeacherInfo_name, bean.name);
			values.put(SQLHelper.TeacherInfo_introduce,  bean.introduce);
			values.put(SQLHelper.TeacherInfo_courseId, courseId);
			b = database.insert(SQLHelper.TABLE_TEACHERINFO, null, values) != -1 ? true
					: false;
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return b;
	}

	// 取课件时长
	@Override
	public List<PDFTime> listCourePDFTime(String where, String[] whereArg) {
		List<PDFTime> pdfTimes = new ArrayList<>();
		try {
			Cursor cursor = database.query(false, "LearningCoursePDF", null,
					where, whereArg, null, null, null, null);
			while (cursor.moveToNext()) {
				PDFTime pdfTime = new PDFTime();
				pdfTime.setCourseId(cursor.getString(0));
				pdfTime.setSeconds(cursor.getInt(1));
				pdfTime.setProjectId(cursor.getString(2));
				pdfTime.setTrainingId(cursor.getString(3));
				pdfTimes.add(pdfTime);
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return pdfTimes;
	}

	// 得到课程Info
	@Override
	public CourseInfoDao listCourseInfoCache(String where, String[] whereArgs) {
		CourseInfoDao courseInfoDao = new CourseInfoDao();
		try {
			Cursor cursor = database.query(false, SQLHelper.TABLE_COURSEINFO,
					null, where, whereArgs, null, null, null, null);
			while (cursor.moveToNext()) {
				courseInfoDao.setId(cursor.getString(0));
				courseInfoDao.setUsePracticeId(cursor.getString(1));
				courseInfoDao.setAim(cursor.getString(2));
				courseInfoDao.setHandout(cursor.getString(3));
				courseInfoDao.setHandoutByteSize(cursor.getInt(4));
				courseInfoDao.setTitle(cursor.getString(5));
				courseInfoDao.setProjectId(cursor.getString(6));
				courseInfoDao.setTotalNodes(cursor.getInt(7));
				courseInfoDao.setTotal(cursor.getInt(8));
				courseInfoDao.setLectureMinute(cursor.getString(9));
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return courseInfoDao;
	}

	// 得到课程Video
	@Override
	public List<CourseVideo> listCourVideoCache(String where, String[] whereArgs) {
		List<CourseVideo> courseVideoList = new ArrayList<>();
		try {
			Cursor cursor = database.query(false,
					SQLHelper.TABLE_COURSEVIDEO, null, where, whereArgs, null,
					null, null, null);
			while (cursor.moveToNext()) {
				CourseVideo courseVideo = new CourseVideo();
				courseVideo.setCourseId(cursor.getString(0));
				courseVideo.setByteSize(cursor.getInt(1));
				courseVideo.setCaption(cursor.getString(2));
				courseVideo.setName(cursor.getString(3));
				courseVideo.setUrl(cursor.getString(4));
				courseVideo.setIndex(cursor.getInt(5));
				courseVideo.setNode(cursor.getString(6));
				courseVideo.setStandardUrl(cursor.getString(7));
				courseVideoList.add(courseVideo);
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return courseVideoList;

	}

}
