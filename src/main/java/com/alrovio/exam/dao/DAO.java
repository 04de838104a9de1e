package com.alrovio.exam.dao;

import java.io.Serializable;
import java.util.List;

/**
 * Generic table access; boolean results report success of the operation.
 */
public interface DAO<T> {
    /**
     * 插入对象
     *
     * @param object 实体类
     * @return true为插入成功
     */
    boolean insert(final T object);

    /**
     * 按条件查询单个对象
     *
     * @param whereClause 查询条件
     * @param selectionArgs 条件参数
     * @return 查询到的对象
     */
    T getByObject(final String whereClause, final String[] selectionArgs);

    /**
     * 更新对象
     *
     * @param object 实体类
     * @return true为更新成功
     */
    boolean update(final T object);

    /**
     * Updates only the rows matching the where clause and its arguments.
     */
    boolean update(final T object, final String whereClause, final String[] selectionArgs);

    boolean update(final T object,final String column, final String where);
    /**
     * 删除对象
     *
     * @param whereClause 删除条件
     * @return true为删除成功
     */
    boolean delete(final String whereClause, final String[] selectionArgs);

    /**
     * Deletes the rows whose given column holds id.
     */
    boolean deleteById(Serializable id, String column);
    /**
     * 查询所有对象
     *
     * @return 所有对象
     */
    List<T> findAll();

    /**
     * Same filter style as delete: a where clause with ? placeholders and matching arguments.
     */
    List<T> findPart(String whereClause, String[] selectionArgs);

    List<T> findPart(String[] columns, String selection, String[] selectionArgs, String groupBy,
                     String having, String orderBy);

    T getById(Serializable id);

    /**
     * Looks up the first row whose given column holds id.
     */
    T getById(String column, Serializable id);

    int getCount();

    /**
     * Runs raw SQL; false when it fails to parse or run.
     */
    boolean executeSql(String sql);
}
