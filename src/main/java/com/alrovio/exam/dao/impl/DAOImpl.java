/*
 * Maps annotated objects of type T to rows of one SQLite table through reflection. A subclass
 * binds T by extending DAOImpl with a concrete type argument. getInstance reads that argument to
 * create blank objects, and getTableName reads the TableName annotation of such an object. Reads
 * copy each cursor row into a fresh T with fillInstance, and writes build ContentValues with
 * fillContentValues, both matching fields by their Column annotation. Every public operation
 * except getDb and getInstance closes the handle opened by the constructor in its finally block,
 * so one instance serves a single such operation.
 */
package com.alrovio.exam.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.alrovio.exam.annontation.Column;
import com.alrovio.exam.annontation.ID;
import com.alrovio.exam.annontation.TableName;
import com.alrovio.exam.api.APIConsole;
import com.alrovio.exam.dao.DAO;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class DAOImpl<T> implements DAO<T> {
	protected SQLiteDatabase database;
	protected Context context;
	
	public DAOImpl(Context context){
		this.context=context;
		// Opens an existing file read-write without a create flag, so the database file must
		// already exist at APIConsole.databasepath.
		database=SQLiteDatabase.openDatabase(APIConsole.databasepath,null,SQLiteDatabase.OPEN_READWRITE);
	}
	/**
	 * 删除指定列值的数据
	 */
	public boolean deleteById(Serializable sid,String name) {
		boolean flag = false;
		try {
			// The column name is spliced into the SQL text and only the value is bound. For
			// example, name "Id" and sid 7 give "Id=?" with argument "7".
			int count = database.delete(getTableName(), name+"=?",new String[] { sid.toString() });
			// Returns true only when at least one row was removed. An exception is printed and
			// leaves the result false.
			if (count > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(database!=null){
				database.close();
			}
		}
		return flag;
	}

	/**
	 * 删除多条件删除
	 */
	public boolean delete(String whereClause, String[] whereArgs) {
		boolean flag = false;
		try {
			// whereClause and whereArgs go to SQLite unchanged, and a null whereClause matches
			// every row.
			int count = database.delete(getTableName(), whereClause, whereArgs);
			if (count > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(database!=null){
				database.close();
			}
		}
		return flag;
	}

	/**
	 * 执行原生SQL查询
	 */
	public List<T> findPart1(String sql, String[] args) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = null;
		try {
		 // Any exception is discarded silently, so the caller gets the rows collected so far,
		 // possibly none.
		 cursor = database.rawQuery(sql, args);
			while (cursor.moveToNext()) {
				T t = getInstance();
				fillInstance(cursor, t);
				list.add(t);
			}
		} catch (Exception e) {
		}finally{
			if(cursor!=null){
				cursor.close();
			}
			if(database!=null){
				database.close();
			}	
		}
		return list;
	}
	/**
	 * 查询全部
	 */
	public List<T> findAll() {
		List<T> list = new ArrayList<T>();
		Cursor cursor = null;
		try {
		 // A null column list selects every column of the table.
		 cursor = database.query(getTableName(), null, null, null, null, null, null);
			while (cursor.moveToNext()) {
				T t = getInstance();
				fillInstance(cursor, t);
				list.add(t);
			}
		} catch (Exception e) {
		}finally{
			if(cursor!=null){
				cursor.close();
			}
			if(database!=null){
				database.close();
			}	
		}
		return list;
	}

	/**
	 * 查询
	 */
	public List<T> findPart(String selection, String[] selectionArgs) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = null;
		try {
		 cursor = database.query(getTableName(), null, selection, selectionArgs, null, null, null);

			while (cursor.moveToNext()) {
				T t = getInstance();
				fillInstance(cursor, t);
				list.add(t);
			}
		} catch (Exception e) {
		}finally{
			if(cursor!=null){
				cursor.close();
			}
			if(database!=null){
				database.close();
			}	
		}
		return list;
	}
	
	
	public List<T> findPart(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = null;
		try {
		 // When columns names a subset, fields whose column is missing from the cursor keep their
		 // default values, because fillInstance skips them through its per-field catch.
		 cursor = database.query(getTableName(), columns, selection, selectionArgs, groupBy, having, orderBy);

			while (cursor.moveToNext()) {
				T t = getInstance();
				fillInstance(cursor, t);
				list.add(t);
			}
		} catch (Exception e) {
		}finally{
			if(cursor!=null){
				cursor.close();
			}
			if(database!=null){
				database.close();
			}	
		}
		return list;
		
		
	}

	protected void fillInstance(Cursor cursor, T t) {
		// Copies only fields declared on the runtime class that carry Column. Values are chosen by
		// the field's simple type name, so only String, int/Integer and long/Long fields are
		// filled and all other types are left untouched.
		Field[] fields = t.getClass().getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			Column anno = field.getAnnotation(Column.class);
			if (anno != null) {
				String name = anno.value();
				// getColumnIndex gives -1 when the cursor lacks the column. Any exception from
				// reading it is caught below and affects only this field.
				int index = cursor.getColumnIndex(name);
				try {
					Class<?> classz = field.getType();
					String simpleName = classz.getSimpleName();
					if ("String".equals(simpleName)) {
						field.set(t, cursor.getString(index));
					}
					if ("int".equals(simpleName) || "Integer".equals(simpleName)) {
						field.set(t, cursor.getInt(index));
					}
					if ("long".equals(simpleName) || "Long".equals(simpleName)) {
						field.set(t, cursor.getLong(index));
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 向数据库添加一条数据
	 */
	public boolean insert(T t) {
		boolean flag = false;
		ContentValues values = new ContentValues();
		fillContentValues(t, values);
		try {
			// SQLiteDatabase.insert returns -1 on failure, which maps to false.
			long _id = database.insert(getTableName(), null, values);
			if (_id != -1) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return flag;
	}

	/**
	 * 把T 中每一个属性，添加到ContentValues中
	 */
	private void fillContentValues(T t, ContentValues values) {
		// Every value is stored as its toString text. An ID field marked autoincrement is left out
		// so SQLite assigns it. A non-auto ID whose value is null is put as "" because value
		// starts empty. Any other field whose value is null throws in toString and is omitted.
		Field[] fields = t.getClass().getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			Column anno = field.getAnnotation(Column.class);
			if (anno != null) {
				String name = anno.value();
				ID id = field.getAnnotation(ID.class);
				String value = "";
				if (id != null) {
					if (!id.autoincrement()) {
						try {
							value = field.get(t).toString();
						} catch (Exception e) {
						}
						values.put(name, value);
					}
				} else {
					try {
						value = field.get(t).toString();
						values.put(name, value);
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * 根据 ID 进行更新
	 */
	public boolean update(T t) {
		boolean flag = false;
		ContentValues values = new ContentValues();
		fillContentValues(t, values);
		try {
			// Matches on the literal column "Id". values also carries the ID column itself unless
			// it is autoincrement, and getIDValue gives null when T has no readable ID field.
			int count = database.update(getTableName(), values, "Id=?", new String[] { getIDValue(t) });
			if (count > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return flag;
	}

	/**
	 * 根据指定列的值进行更新
	 */
	public boolean update(T t, String whereClause, String key) {
		boolean flag = false;
		ContentValues values = new ContentValues();
		fillContentValues(t, values);
		try {
			// whereClause is a single column name with "=?" appended. For example, "courseId" and
			// key "12" update rows where courseId equals "12".
			int count = database.update(getTableName(), values, whereClause + "=?", new String[] { key });
			if (count > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return flag;
	}

	public boolean update(T t, String selection, String[] selectionArgs) {
		boolean flag = false;
		ContentValues values = new ContentValues();
		fillContentValues(t, values);
		try {
			// Unlike the two other update overloads, the selection is passed through whole, with
			// its own placeholders and arguments.
			int count = database.update(getTableName(), values, selection, selectionArgs);
			if (count > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return flag;
	}

	/**
	 * 获取一个对象的主键值
	 */
	private String getIDValue(T t) {
		// Returns the text of the first ID-annotated field found, or null when no field has ID or
		// reading it fails.
		Field[] fields = t.getClass().getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			ID id = field.getAnnotation(ID.class);
			if (id != null) {
				try {
					return field.get(t).toString();
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * 返回表名
	 */
	private String getTableName() {
		// Creates a throwaway T on each call just to read its annotation, and returns "" when T
		// has no TableName.
		T t = this.getInstance();
		TableName anno = t.getClass().getAnnotation(TableName.class);
		if (anno != null) {
			return anno.value();
		}
		return "";
	}

	/**
	 * 创建T的实例
	 */
	@SuppressWarnings("unchecked")
	public T getInstance() {
		Class<?> clazz = this.getClass();
		// Works only when the runtime class directly extends DAOImpl with a concrete argument. For
		// example, FJJXMDaoImpl yields FJJXMBean. A deeper subclass sees a non-parameterized
		// superclass and gets null.
		Type type = clazz.getGenericSuperclass();
		if (type == null) {
			return null;
		}
		if (!(type instanceof ParameterizedType)) {
			return null;
		}
		Class<T> t = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
		try {
			// Needs an accessible no-argument constructor on T. Any failure yields null.
			return t.newInstance();
		} catch (Exception e1) {
		}
		return null;
	}

	/**
	 * 获取database
	 */
	public SQLiteDatabase getDb() {
		// Returns the shared handle, which is already closed after any operation of this class has
		// run.
		return database;
	}

	/**
	 * 根据ID获取对象
	 */
	public T getById(Serializable id) {
		Cursor cursor = null;
		List<T> list = new ArrayList<T>();
		try {
			// Looks up the literal "Id" column with id converted by string concatenation, and
			// returns the first matching row or null when none matches or the query fails.
			cursor = database.query(getTableName(), null, "Id=?", new String[] { id + "" }, null, null, null);
			while (cursor.moveToNext()) {
				T t = getInstance();
				fillInstance(cursor, t);
				list.add(t);
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (database != null) {
				database.close();
			}
		}
		if (list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 根据指定列的值获取对象
	 */
	public T getById(String key, Serializable id) {
		Cursor cursor = null;
		List<T> list = new ArrayList<T>();
		try {
			// key names the column to match. Only the first of possibly several matching rows is
			// returned.
			cursor = database.query(getTableName(), null, key + "=?", new String[] { id + "" }, null, null, null);
			while (cursor.moveToNext()) {
				T t = getInstance();
				fillInstance(cursor, t);
				list.add(t);
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (database != null) {
				database.close();
			}
		}
		if (list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 多条件查询
	 */
	public T getByObject(String whereClause, String[] whereArgs) {
		Cursor cursor = null;
		List<T> list = new ArrayList<T>();
		try {
			// Returns the first row that matches the free-form condition, or null when no row
			// matches.
			cursor = database.query(getTableName(), null, whereClause, whereArgs, null, null, null);
			while (cursor.moveToNext()) {
				T t = getInstance();
				fillInstance(cursor, t);
				list.add(t);
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (database != null) {
				database.close();
			}
		}
		if (list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 数据记录数
	 */
	public int getCount() {
		Cursor cursor = null;
		int count = 0;
		try {
			// The table name is concatenated into the SQL. The count stays 0 when the table has no
			// rows or the query fails.
			cursor = database.rawQuery("select count(*) from " + this.getTableName(), null);
			if (cursor.moveToNext()) {
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (database != null) {
				database.close();
			}
		}
		return count;
	}

	/**
	 * 执行SQL语句
	 */
	public boolean executeSql(String sql) {
		boolean flag = false;
		try {
			// Only SQLException is caught and turned into false. Other runtime exceptions
			// propagate after the handle is closed.
			database.execSQL(sql);
			flag = true;
		} catch (SQLException e) {
			
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return flag;
	}

}
