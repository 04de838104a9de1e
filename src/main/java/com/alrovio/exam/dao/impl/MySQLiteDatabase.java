/*
 * Defines the schema of the exam database through SQLiteOpenHelper, covering eight tables for
 * trainings, projects, courses, course details, videos, teachers and learning progress. onCreate
 * and onUpgrade run the same script: each table is dropped if present and then recreated empty.
 * Raising DB_VERSION therefore discards every stored row. SQLiteOpenHelper runs onCreate for a new
 * file and onUpgrade when the stored version is below DB_VERSION, and it does so only when the
 * helper first opens the database.
 */
package com.alrovio.exam.dao.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteDatabase extends SQLiteOpenHelper {
	/**
	 * An absolute path under the app's files directory, used instead of a bare name in the default
	 * databases folder.
	 */
	private static final String DB_NAME = "/data/data/com.alrovio.exam/files/exam.db";
	/**
	 * Changing this number triggers onUpgrade on existing installs, which wipes and rebuilds every
	 * table.
	 */
	private static final int DB_VERSION = 4;

	public MySQLiteDatabase(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Dropping before creating lets this script run even when the tables already exist.
		db.execSQL("DROP TABLE IF EXISTS Training;");
		db.execSQL("DROP TABLE IF EXISTS Course;");
		db.execSQL("DROP TABLE IF EXISTS CourseInfo;");
		db.execSQL("DROP TABLE IF EXISTS CourseVideo;");
		db.execSQL("DROP TABLE IF EXISTS LearningCoursePDF;");
		db.execSQL("DROP TABLE IF EXISTS LearningCourseVideo;");
		db.execSQL("DROP TABLE IF EXISTS Project;");
		db.execSQL("DROP TABLE IF EXISTS TeacherInfo;");
		// SQLite ignores the length arguments in varchar(100,0), and any type name containing CHAR
		// gets text affinity.
		db.execSQL("CREATE TABLE LearningCoursePDF ( "
				+ "CourseId varchar(100,0), "
				+ "Seconds integer, "
				+ "ProjectId varchar(100,0), "
				+ "TrainingId VARCHAR(500), "
				+ "UserId VARCHAR(500)" + ");");
		// Index is quoted with backticks because INDEX is an SQL keyword.
		db.execSQL("CREATE TABLE LearningCourseVideo ("
				+ "CourseId varchar(500,0), "
				+ "ProjectId varchar(500,0), "
				+ "Node varchar(500,0), "
				+ "Seconds integer, "
				+ "`Index` integer, "
				+ "Total integer, "
				+ "TotalNodes integer, "
				+ "TrainingId VARCHAR(500), " + "UserId VARCHAR(500)" + ");");
		db.execSQL("CREATE TABLE Course ("
				+ "courseId varchar(500,0)," 
				+ "courseName varchar(500,0),"
				+ "courseImg varchar(500,0)," 
				+ "courseLearnStatus integer,"
				+ "projectId varchar(500,0)"
				+ ");");
		db.execSQL("CREATE TABLE CourseInfo ("
				+ "courseId varchar(500,0)," 
				+ "UsePracticeId varchar(500,0),"
				+ "aim text," 
				+ "handout text," 
				+ "handoutByteSize integer,"
				+ "title varchar(500,0)," 
				+ "projectId varchar(500,0)," 
				+ "totalNodes integer," 
				+ "total integer," 
				+ "lectureMinute varchar(30,0)" 
				+ ");");
		db.execSQL("CREATE TABLE CourseVideo (" 
				+ "courseId varchar(500,0),"
				+ "byteSize integer," 
				+ "caption text," 
				+ "name varchar(500,0),"
				+ "url text,"
				+ "`index` integer,"
				+ "node varchar(500,0),"
				+ "standardUrl text" 
				+ ");");
		db.execSQL("CREATE TABLE TeacherInfo ("
				+ "id varchar(500,0)," 
				+ "name varchar(500,0)," 
				+ "imageUrl varchar(1000,0)," 
				+ "introduce TEXT," 
				+ "courseId varchar(500,0)"
				+ ");");
		db.execSQL("CREATE TABLE Project (" 
				+ "trainingId varchar(500,0)," 
				+ "projectId varchar(500,0)," 
				+ "projectName varchar(500,0)," 
				+ "projectImg varchar(500,0)," 
				+ "totalHour integer" 
				+ ");");
		// The column order id, name, trainingNotice is what FJJPXBDaoImpl.getTrains reads by
		// position.
		db.execSQL("CREATE TABLE Training (" 
				+ "id integer," 
				+ "name varchar(500,0)," 
				+ "trainingNotice text" 
				+ ");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The tables are rebuilt only on a real version increase. This script repeats onCreate, so
		// both must be edited together to keep new and upgraded databases identical.
		if (newVersion > oldVersion) {
			db.execSQL("DROP TABLE IF EXISTS Training;");
			db.execSQL("DROP TABLE IF EXISTS Course;");
			db.execSQL("DROP TABLE IF EXISTS CourseInfo;");
			db.execSQL("DROP TABLE IF EXISTS CourseVideo;");
			db.execSQL("DROP TABLE IF EXISTS LearningCoursePDF;");
			db.execSQL("DROP TABLE IF EXISTS LearningCourseVideo;");
			db.execSQL("DROP TABLE IF EXISTS Project;");
			db.execSQL("DROP TABLE IF EXISTS TeacherInfo;");
			db.execSQL("CREATE TABLE LearningCoursePDF ( "
					+ "CourseId varchar(100,0), "
					+ "Seconds integer, "
					+ "ProjectId varchar(100,0), "
					+ "TrainingId VARCHAR(500), "
					+ "UserId VARCHAR(500)" + ");");
			db.execSQL("CREATE TABLE LearningCourseVideo ("
					+ "CourseId varchar(500,0), "
					+ "ProjectId varchar(500,0), "
					+ "Node varchar(500,0), "
					+ "Seconds integer, "
					+ "`Index` integer, "
					+ "Total integer, "
					+ "TotalNodes integer, "
					+ "TrainingId VARCHAR(500), " + "UserId VARCHAR(500)" + ");");
			db.execSQL("CREATE TABLE Course ("
					+ "courseId varchar(500,0)," 
					+ "courseName varchar(500,0),"
					+ "courseImg varchar(500,0)," 
					+ "courseLearnStatus integer,"
					+ "projectId varchar(500,0)" 
					+ ");");
			db.execSQL("CREATE TABLE CourseInfo ("
					+ "courseId varchar(500,0)," 
					+ "UsePracticeId varchar(500,0),"
					+ "aim text," 
					+ "handout text," 
					+ "handoutByteSize integer," 
					+ "title varchar(500,0)," 
					+ "projectId varchar(500,0)," 
					+ "totalNodes integer," 
					+ "total integer," 
					+ "lectureMinute varchar(30,0)" 
					+ ");");
			db.execSQL("CREATE TABLE CourseVideo (" 
					+ "courseId varchar(500,0)," 
					+ "byteSize integer," 
					+ "caption text," 
					+ "name varchar(500,0)," 
					+ "url text," 
					+ "`index` integer," 
					+ "node varchar(500,0)," 
					+ "standardUrl text" 
					+ ");");
			db.execSQL("CREATE TABLE TeacherInfo (" 
					+ "id varchar(500,0)," 
					+ "name varchar(500,0)," 
					+ "imageUrl varchar(1000,0)," 
					+ "introduce TEXT," 
					+ "courseId varchar(500,0)" 
					+ ");");
			db.execSQL("CREATE TABLE Project (" 
					+ "trainingId varchar(500,0)," 
					+ "projectId varchar(500,0)," 
					+ "projectName varchar(500,0)," 
					+ "projectImg varchar(500,0)," 
					+ "totalHour integer" 
					+ ");");
			// Training is recreated with the same column order as in onCreate, which the
			// positional reads in getTrains rely on.
			db.execSQL("CREATE TABLE Training (" 
					+ "id integer," 
					+ "name varchar(500,0)," 
					+ "trainingNotice text" 
					+ ");");
		}
	}
}
