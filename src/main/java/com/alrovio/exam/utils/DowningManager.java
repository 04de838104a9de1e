/*
 * Queues file downloads on a shared NoHttp download queue and relays each one's lifecycle to the
 * caller's DownListener: a busy flag, a progress value with the file name, and a final success
 * flag with a path. It also picks the PDF and video folders by whether external storage is
 * mounted.
 */
package com.alrovio.exam.utils;

import android.os.Environment;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.alrovio.exam.api.APIConsole;
import com.alrovio.exam.http.NoHttpUtils;

import java.net.URL;

/**
 * @descripction: 下载管理
 */

public class DowningManager {
	private static DowningManager downingManager;
	private DowningManager(){
	}
	/**
	 * Created on the first call and then reused.
	 */
	public static DowningManager getInstance(){
		if(downingManager==null){
			downingManager=new DowningManager();
		}
		return downingManager;
	}
	
	/**
	 * Every callback has an empty body, so a caller overrides only the ones it needs.
	 */
	public static abstract class DownListener {
		
		public void downingFinishing(boolean issuccess,String filePath){
		};
		public void downing(int current,String name){}
		public void isDowning(boolean isdowning){}
	}
	
	public void download(final String url,final String filePath,final String fileName,final DownListener downListener){
		try {
			URL parsedUrl = new URL(url);
			String file = parsedUrl.getFile();
			String host = parsedUrl.getHost();
			String protocol = parsedUrl.getProtocol();
			
			DownloadRequest mDownloadRequest = NoHttp.createDownloadRequest(protocol+"://"+host +file.replaceAll("//", "/"), filePath, fileName, true, true);
			// All these requests share the sign 'Down', so the queue can cancel them together by
			// that sign.
			mDownloadRequest.setCancelSign("Down");	
			// Every request is queued with what 0, so callbacks cannot tell concurrent downloads
			// apart by that value and use the captured fileName and filePath instead.
			NoHttpUtils.getInstance().getDownloadInstance().add(0, mDownloadRequest, new DownloadListener() {
				
				@Override
				public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
					downListener.isDowning(true);
				}

				
				@Override
				public void onProgress(int what, int progress, long fileCount, long speed) {
					downListener.isDowning(true);
					downListener.downing(progress,fileName);
				}

				@Override
				public void onFinish(int what, String filePath) {
					// Here filePath is the library's path to the saved file, shadowing the folder
					// argument; the error and cancel paths below pass the folder the caller gave.
					downListener.downingFinishing(true, filePath);
					downListener.isDowning(false);
				}

				@Override
				public void onDownloadError(int what, Exception exception) {
					downListener.downingFinishing(false, filePath);
					downListener.isDowning(false);
				}

				@Override
				public void onCancel(int what) {
					downListener.downingFinishing(false, filePath);
					downListener.isDowning(false);
				}
			});
		}catch (Exception e){
			// A URL that cannot be parsed, or any failure while queueing, is reported as a failed
			// finish before download returns.
			downListener.downingFinishing(false, filePath);
			downListener.isDowning(false);
		}
	}
	public static String getPath() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? APIConsole.sdCard_pdf
				: APIConsole.nosdCard_pdf;
	}
	
	public static String getVideoPath() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? APIConsole.sdCard_video
				: APIConsole.nosdCard_video;
	}
	
}
