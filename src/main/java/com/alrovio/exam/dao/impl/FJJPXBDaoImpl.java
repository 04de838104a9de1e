/*
 * Stores and lists training entries in the Training table, reading and writing the id, name and
 * trainingNotice columns by hand instead of through DAOImpl's reflective mapping, on the handle
 * DAOImpl opens. getExitTrains reports whether any row of a given table matches a selection. Each
 * method closes that handle when done.
 */
package com.alrovio.exam.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alrovio.exam.dao.FJJPXBDao;
import com.alrovio.exam.question.bean.Trains;

import java.util.ArrayList;
import java.util.List;

public class FJJPXBDaoImpl extends DAOImpl<Trains.ListBean> implements FJJPXBDao {
	public FJJPXBDaoImpl(Context context) {
		super(context);
	}

	@Override
	public boolean getExitTrains(String tableName, String selection,String[] selectionArgs) {
		boolean mark = false;
		try {
			// Only the row count is used.
			Cursor query = database.query(false, tableName, null,
					selection, selectionArgs, null, null, null, null);
			
			// Any matching row gives true, and an exception also gives false.
			if(query.getCount()==0){
				mark = false;
			}else{
				mark = true;
			}
			query.close();
			
		} catch (Exception e) {
			mark = false;
		}finally{
			if(database!=null){
				database.close();
			}
		}
		return mark;
	}

	@Override
	public boolean insertTrain(Trains.ListBean trains) {
		boolean flag = false;
		try {
			ContentValues cv = new ContentValues();
			cv.put("id", Integer.valueOf(trains.id));
			cv.put("name", trains.name);
			cv.put("trainingNotice", trains.trainingNotice);
			// insert returns -1 on failure, which makes the method return false.
			long row = database.insert("Training", null, cv);
			if (row!=(-1)) {
				flag = true;
			} else {
				return false;
			}
		} catch (Exception e) {
			flag = false;
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return flag;
	}

	@Override
	public List<Trains.ListBean> getTrains() {
		List<Trains.ListBean> result = new ArrayList<Trains.ListBean>();
		try {
			Cursor cursor = database.query(false,
					"Training", null, null, null, null, null, null,
					null);
			while (cursor.moveToNext()) {
				Trains.ListBean m=new Trains.ListBean();
				// Columns are read by position, which relies on the Training table's order id,
				// name, trainingNotice when all columns are selected.
				m.id = cursor.getInt(0);
				m.name = cursor.getString(1);
				m.trainingNotice = cursor.getString(2);
				result.add(m);
			}
			cursor.close();
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return result;
	}
}
