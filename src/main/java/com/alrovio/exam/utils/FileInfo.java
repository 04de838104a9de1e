/*
 * Holds a file's name, save path and length, all three as strings set through setters.
 */
package com.alrovio.exam.utils;

/** 本地视频文件信息 */
public class FileInfo {
	private String fileName;
	private String fileSavePath;
	private String fileLength;

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileSavePath(String fileSavePath) {
		this.fileSavePath = fileSavePath;
	}

	public void setFileLength(String fileLength) {
		this.fileLength = fileLength;
	}
}
