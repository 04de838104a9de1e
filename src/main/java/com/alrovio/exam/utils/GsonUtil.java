package com.alrovio.exam.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 封装Google Gson解析方式（Json 与 javabean集合的转化）
 * */
@SuppressWarnings({"unchecked","unused"})
public class GsonUtil {
	private static Gson gson=new Gson();
	/**
	 * json转object
	 * @param jsonStr
	 * @param cl
	 * @return object
	 */
	public static <T> T json2Object(String jsonStr, Class<T> cl) {
		T obj=null;
		try {
			// Malformed JSON gives null instead of an exception; callers must check for null.
			obj = gson.fromJson(jsonStr, cl);
		} catch (JsonSyntaxException e) {
			
		}
		return obj;
	}

	/**
	 * json转list
	 * @param jsonStr
	 * @param type 最终生成集合类型
	 * @return List
	 */
	public static List<?> json2List(String jsonStr, Type type) {
		List<?> objList=null;
		try{
			objList=gson.fromJson(jsonStr, type);
		}catch(JsonSyntaxException e){	
		}
		return objList;
	}

	/**
	 * json转map
	 * @param jsonStr
	 * @param type 最终生成集合类型
	 * @return map
	 */
	public static Map<?, ?> jsonToMap(String jsonStr,Type type) {
		Map<?,?> objMap=null;
		try{
			// Every exception is caught here, not only syntax errors, and null comes back.
			objMap = gson.fromJson(jsonStr,type);  
        }catch(Exception e){
            
        }
		return objMap;
	}
	public static Map<?,?> jsonToMap(String jsonStr) {
		Map<?,?> objMap=null;
		try{
			// Without a concrete type Gson builds a LinkedTreeMap and reads JSON numbers as
			// Double.
			Type type=new TypeToken<Map<?,?>>(){}.getType();
			objMap = gson.fromJson(jsonStr,type);
		}catch(Exception e){
			
		}
		return objMap;
	}
	/**
	 * object转json
	 * @param object
	 * @return jsonString
	 */
	@SuppressWarnings("deprecation")
	public static String ListToJson(Object object){
		// An empty string is returned if serialising fails.
		String obj="";
		try{
			obj=gson.toJson(object);
		}catch(Exception e){
		}
		return obj;
	}

}
