/*
 * Local-file helpers for the video download feature. They list the .flv files in a directory as
 * FileInfo entries with readable sizes, strip a path down to a bare file name, delete a file or a
 * whole directory tree, and choose a root path from the external storage state.
 */
package com.alrovio.exam.video.down;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.alrovio.exam.api.APIConsole;
import com.alrovio.exam.utils.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
	// 遍历sd卡当中指定目录下的文件
	public static List<FileInfo> listFile(File file, Context context){
		List<FileInfo> fileInfos = new ArrayList<FileInfo>();
		try {
			// listFiles returns null when file is not a readable directory; the loop then throws,
			// and the catch returns the list as built so far, which is empty.
			File[] childFiles = file.listFiles();
			for (File childFile : childFiles) {
				String fileName = childFile.getName();
				// The match is case-sensitive, so a name ending in ".FLV" is skipped.
				if(fileName.endsWith(".flv")){
					FileInfo fileInfo = new FileInfo();
					fileInfo.setFileName(fileName);
					fileInfo.setFileSavePath(file.getAbsolutePath() + "/" + fileName);
					fileInfo.setFileLength(Formatter.formatFileSize(context, childFile.length()));
					fileInfos.add(fileInfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileInfos;
	}
	
	/**
	 * 通过下载链接获取文件的名称
	 * @param pathandname
	 * @return
	 */
	public static String getFileName(String pathandname){
		int start = pathandname.lastIndexOf("/");
		int end = pathandname.lastIndexOf(".");
		if(start != -1 && end > start){
			return pathandname.substring(start+1, end);
		}else{
			return null;
		}
	}
	
	/**
	 * Directories are emptied depth-first and then removed. The result is 1 whenever the file
	 * existed, even if a delete call failed, and 0 when it did not exist.
	 */
	public static int DeleteFile(File file) {
		int result = 0;
		
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
				result = 1;
			} else {
				if (file.isDirectory()) {
					File childFile[] = file.listFiles();
					if (null == childFile || childFile.length == 0) {
						file.delete();
						result = 1;
						return result;
					}
					for (File f : childFile) {
						DeleteFile(f);
					}
					file.delete();
				}
				result = 1;
			}
		}
		return result;
	}
	
	/**
	 * 获取根目录路径
	 * 
	 * @return
	 */
	public static String getPath() {
		String sdcardState = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts, so a read-only or absent card selects noSDCard_home.
		boolean sdCardExist = sdcardState.equals(android.os.Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			// 存在sd卡
			return APIConsole.sdCard_home;
		} else {
			return APIConsole.noSDCard_home;
		}
	}
}
