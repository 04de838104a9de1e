/*
 * Maps a requested type's simple name to an implementation class name, loaded once from
 * bean.properties on the class path, and builds that class by reflection with either its
 * no-argument constructor or one taking a Context. Any failure, including a missing key, prints
 * the stack trace and returns null.
 */
package com.alrovio.exam.utils;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Properties;

public class BeanFactory {
	private static Properties properties = new Properties();
	static {
		try {
			properties.load(BeanFactory.class.getClassLoader().getResourceAsStream("bean.properties"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按bean.properties中的配置获取实例
	 * 
	 * @param clazz
	 * @return 所要得到实例
	 */
	public static <T> T getInstance(Class<T> clazz) {
		Object object = null;
		// Only the simple name is the key, so same-named types in different packages share one
		// entry.
		String key = clazz.getSimpleName();
		try {
			object = Class.forName(properties.getProperty(key)).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (T) object;
	}

	/**
	 * 按bean.properties中的配置获取实例（以Context构造）
	 * 
	 * @param clazz
	 * @param context
	 * @return 所要得到实例
	 */
	public static <T> T getInstance(Class<T> clazz, Context context) {
		Object object = null;
		String key = clazz.getSimpleName();
		try {
			Constructor<?> constructor = Class.forName(properties.getProperty(key)).getConstructor(Context.class);
			object = constructor.newInstance(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (T) object;
	}
}
