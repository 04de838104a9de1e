/*
 * File-system helpers. They list the .flv videos directly inside a folder with their paths and
 * readable sizes, strip the folder and extension from a path, delete a file or a whole folder
 * tree, and pick the app's home folder by whether external storage is mounted.
 */
package com.alrovio.exam.utils;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.alrovio.exam.api.APIConsole;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
	
	/**
	 * 列出目录下的视频文件（.flv），添加到list并返回
	 * @param file
	 * @param context
	 * @return
	 */
	public static List<FileInfo> listFile(File file,Context context) {
		List<FileInfo> fileInfos=new ArrayList<FileInfo>();
		try{
			// listFiles gives null when the path is not a readable directory; the loop then
			// throws, and the catch returns the empty list.
			File[] childFiles = file.listFiles();
			for (File finalFile : childFiles) {
				String fileName = finalFile.getName();
				// The match is case-sensitive and covers only direct children, so '.FLV' files and
				// anything in subfolders are skipped.
				if(fileName.endsWith(".flv")){
					FileInfo fileInfo=new FileInfo();
					fileInfo.setFileName(fileName);
					String filePath = file.getAbsolutePath();
					fileInfo.setFileSavePath(filePath+"/"+fileName);
					// Formatter turns the byte count into a short, locale-aware size string for
					// display.
					fileInfo.setFileLength(Formatter.formatFileSize(context, Long.valueOf(finalFile.length())));
					fileInfos.add(fileInfo);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return fileInfos;

	}
	
	/**
	 * 传入文件的路径获取文件的名称，该方法只适合于format文件类型的
	 * @param pathandname
	 * @return
	 */
	public static String getFileName(String pathandname) {
		// For "a/b/c.pdf" this returns "c"; null if there is no slash or no dot after the last one.
		int start = pathandname.lastIndexOf("/");
		int end = pathandname.lastIndexOf(".");
		if (start != -1 && end > start) {
			return pathandname.substring(start + 1, end);
		} else {
			return null;
		}

	}
	
	
	 /** 功能描述：删除文件 */
	 public static int DeleteFile(File file) {
	     // Returns 0 only when the path does not exist and 1 for any path that existed; the
	     // results of the delete calls are not checked.
	     if (file.exists()) {
	    	 // 判断文件是否存在
	         if (file.isFile()) {
	        	 // 判断是否是文件
	             file.delete(); // 删除文件
	             return 1;
	         } else if (file.isDirectory()) {
	        	 // 否则如果它是一个目录
	             File[] childFile = file.listFiles();
	             // 声明目录下所有的文件 files[];
	             // 判断目录是否为空 如果为空直接删除 
	             if (childFile == null || childFile.length == 0) {
	                 file.delete();
	                 return 1;
	             }
	             
	            // Children are removed first, depth-first, so that each directory is empty by the
	            // time it is deleted.
	            for (File f : childFile) {
	            	// 如果目录不为空
	                DeleteFile(f); 
	                // 递规的方式删除目录中的文件
	            }
	            file.delete();// 删除当前目
	            return 1;
	        }
	     } else {
	    	// 文件不存在
	        return 0;
	     }
	     // Reached for a path that exists but is neither a file nor a directory.
	     return 1;
	 }
	
	
	/**
	 * Same mount check as the other folder helpers, but it returns the app's home folder.
	 */
	public static String getPath() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? APIConsole.sdCard_home
				: APIConsole.noSDCard_home;
	}
}
