/*
 * Defines the table names, column names and database location for the app's local SQLite cache as
 * string constants, so the DAO classes build their queries from one shared vocabulary. The
 * constants are grouped by table, with a TABLE_ constant followed by that table's columns, and a
 * few generic column names shared by more than one table. Some column keys are reused across
 * tables: CourseDaoImpl writes the courseId column of both CourseInfo and CourseVideo through
 * CourseInfo_courseId.
 */
package com.alrovio.exam.dao;

public class SQLHelper {
	public static final int VERSION = 1;
	/**
	 * Full on-device file path of the database, built by appending the same file name that DB_NAME
	 * holds.
	 */
	public static final String path = "/data/data/hunan/files/" + "Dr.db";
	/**
	 * Bare file name of the database, without the directory that path adds.
	 */
	public static final String DB_NAME = "Dr" + ".db";
	/**
	 * Table holding per-training credit totals; the constants below it are its column names.
	 */
	public static final String TABLE_ContinuingLearningTraining = "ContinuingLearningTraining";
	public static final String ContinuingLearningTraining_trainingId = "trainingId";
	public static final String ContinuingLearningTraining_trainingName = "trainingName";
	public static final String ContinuingLearningTraining_sumCredit = "sumCredit";
	public static final String ContinuingLearningTraining_sumApplyCredit = "sumApplyCredit";
	public static final String ContinuingLearningTraining_sumNotApplyCredit = "sumNotApplyCredit";
	/**
	 * Projects within a training, linked to it by the trainingId column.
	 */
	public static final String TABLE_ContinuingLearningProject = "ContinuingLearningProject";
	public static final String ContinuingLearningProject_trainingId = "trainingId";
	public static final String ContinuingLearningProject_projectId = "projectId";
	public static final String ContinuingLearningProject_projectName = "projectName";
	public static final String ContinuingLearningProject_credits = "credits";
	public static final String ContinuingLearningProject_applyCredit = "applyCredit";
	public static final String ContinuingLearningProject_projectCategory = "projectCategory";
	public static final String ContinuingLearningProject_projectImg = "projectImg";
	public static final String ContinuingLearningProject_isApply = "isApply";
	public static final String ContinuingLearningProject_isBind = "isBind";
	/**
	 * The column name is spelled exactly as the table stores it, so queries must use this constant
	 * as it stands.
	 */
	public static final String ContinuingLearningProject_creditCateggory = "creditCateggory";

	/**
	 * Courses of a project, linked to it by projectId.
	 */
	public static final String TABLE_Course = "Course";
	public static final String Course_projectId = "projectId";
	public static final String Course_courseId = "courseId";
	public static final String Course_courseName = "courseName";
	public static final String Course_courseLearnStatus = "courseLearnStatus";
	public static final String Course_courseImg = "courseImg";
	public static final String TABLE_Project = "Project";
	public static final String Project_projectId = "projectId";
	public static final String Project_totalHour = "totalHour";
	public static final String Project_projectName = "projectName";
	public static final String Project_projectImg = "projectImg";
	public static final String Project_isApply = "isApply";
	public static final String Project_isBind = "isBind";
	public static final String Project_flag = "flag";
	public static final String Project_trainingId = "trainingId";

	/**
	 * These three tables have no column constants here, so any code using them names its columns
	 * itself.
	 */
	public static final String TABLE_COURSELEVEL1 = "CourseLevel1";
	public static final String TABLE_COURSELEVEL2 = "CourseLevel2";
	public static final String TABLE_COURSELEVEL3 = "CourseLevel3";
	/**
	 * Cached course details; CourseDaoImpl also uses CourseInfo_courseId as the key column when
	 * writing CourseVideo rows.
	 */
	public static final String TABLE_COURSEINFO = "CourseInfo";
	public static final String CourseInfo_courseId = "courseId";
	public static final String TABLE_COURSEVIDEO = "CourseVideo";
	public static final String CourseVideo_CourseId = "CourseId";
	public static final String TABLE_TEACHERINFO = "TeacherInfo";
	public static final String TeacherInfo_id = "id";
	public static final String TeacherInfo_imageUrl = "imageUrl";
	public static final String TeacherInfo_name = "name";
	public static final String TeacherInfo_introduce = "introduce";
	public static final String TeacherInfo_courseId = "courseId";
	/**
	 * Training summary table whose columns hold learned, learning and not-learned counts plus
	 * credit figures.
	 */
	public static final String TABLE_TRAINING = "Training";
	public final static String Training_trainingId = "trainingId";
	public final static String Training_trainingName = "trainingName";
	public final static String Training_sumLearned = "sumLearned";
	public final static String Training_sumNotLearn = "sumNotLearn";
	public final static String Training_sumLearning = "sumLearning";
	public final static String Training_credits = "credits";
	public final static String Training_applyCredit = "applyCredit";
	public final static String Training_includeCredits = "includeCredits";
	public final static String Training_projectCategory = "projectCategory";
	public final static String Training_isApply = "isApply";
	public final static String Training_isBind = "isBind";
	public final static String Training_creditCateggory = "creditCateggory";
	public static final String TABLE_NEWSCATEGORY = "NewsCategory";
	/**
	 * The Java names do not match the stored column names: the id lives in "key" and the title in
	 * "shortValue".
	 */
	public static final String NewsCategory_Id = "key";
	public static final String NewsCategory_Title = "shortValue";
	public static final String NewsCategory_Type = "type";
	public static final String NewsCategory_Sort = "sort";
	public static final String NewsCategory_Selected = "Selected";
	/**
	 * These three column names carry no table prefix in their values, so they are plain "id",
	 * "name" and "trainingNotice".
	 */
	public static final String TABLE_TRAINING_id = "id";
	public static final String TABLE_TRAINING_name = "name";
	public static final String TABLE_TRAINING_trainingNotice = "trainingNotice";
	// 已学习课程PDF表的相关属性
	public static final String TABLE_LEARNING_COURSEPDF = "LearningCoursePDF";
	/**
	 * CourseDaoImpl also uses this key for the course id column of LearningCourseVideo rows.
	 */
	public static final String LearningCoursePDF_courseId = "CourseId";
	/**
	 * Seconds and ProjectId are written to both the PDF and the video learning-time tables.
	 */
	public static final String Seconds = "Seconds";
	public static final String ProjectId = "ProjectId";
	public static final String TABLE_LEARNING_COURSEVIDEO = "LearningCourseVideo";
	/**
	 * Generic column names not tied to a single table; CourseDaoImpl uses Node and UserId when
	 * writing video learning time.
	 */
	public static final String Node = "Node";
	public static final String Id = "Id";
	public static final String TraingId = "TraingId";
	public static final String UserId = "UserId";

}
