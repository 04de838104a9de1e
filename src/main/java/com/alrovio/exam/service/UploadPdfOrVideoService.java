/*
 * Reports time spent on a handout (flag 0) or on a courseware video (flag 1) to a remote API, then
 * stops the service. onStartCommand reads the user id from preferences and copies the intent
 * extras into fields. It then calls pushPdfTime or pushVideoTime, each of which runs one HTTP GET
 * in an AsyncTask and stops the service in onPostExecute. Any other flag, including the default -1
 * when no flag is given, sends nothing and leaves the service running.
 */
package com.alrovio.exam.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.alrovio.exam.utils.NetUtil;
import com.alrovio.exam.utils.PerferencesUtil;

import org.json.JSONObject;

public class UploadPdfOrVideoService extends Service {
	private String projectId,courseId,node,trainingId;
	private int total,time,totalNodes,index,flag;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		super.onCreate();
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PerferencesUtil per=PerferencesUtil.getinstance(getApplicationContext());
		String userid=per.getString("userid","");
		if(intent!=null) {
			Bundle bundle =intent.getExtras();
			if (bundle!=null){
				// Only 0 and 1 are handled; a missing flag reads as -1 and falls through both
				// branches.
				flag =bundle.getInt("flag",-1);
				if(flag ==0) {
					courseId = intent.getExtras().getString("courseId", "");
					projectId = intent.getExtras().getString("projectId", "");
					trainingId = intent.getExtras().getString("trainingId", "");
					time = intent.getExtras().getInt("time", 0);
					pushPdfTime(userid, projectId, courseId, time);
				}else if (flag ==1){
					courseId = intent.getExtras().getString("courseId", "");
					projectId = intent.getExtras().getString("projectId", "");
					trainingId = intent.getExtras().getString("trainingId", "");
					node = intent.getExtras().getString("node", "");
					total = intent.getExtras().getInt("total", 0);
					totalNodes = intent.getExtras().getInt("totalNodes", 0);
					time = intent.getExtras().getInt("time", 0);
					index = intent.getExtras().getInt("index", 0);
					// The fields are passed as arguments, so the background task uses the values
					// from this start command.
					pushVideoTime(userid, projectId, courseId, node, time, index, total, totalNodes);
				}
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 上传pdf时间统计
	 * @param userId
	 * @param projectId
	 * @param courseId
	 * @param time 上传时间
     */
	private	void pushPdfTime(final String userId,final String projectId,final String courseId,final int time){
		// Copied into a final local because the anonymous task cannot read the changing field
		// safely; a later start command may overwrite this.trainingId while the request is still
		// running.
		final String trainingId = this.trainingId;
		new AsyncTask<String,String,String>(){
			@Override
			protected String doInBackground(String... params)
			{
				// The query is built from the arguments with versionId fixed at 3.0. A null
				// response becomes an empty string, which onPostExecute treats as no data.
				byte[] data = NetUtil.httpGet("https://api.training.example/api/Course/updateHandoutsTime?userId="+userId+"&trainingId="+trainingId+"&projectId="+projectId+"&courseId="+courseId+"&time="+time+"&versionId=3.0");
				if (data != null) {
					return new String(data);
				}else return "";
			}

			@Override
			protected void onPostExecute(String json) {
				if(!TextUtils.isEmpty(json)){
					try {
						JSONObject js=new JSONObject(json);
						int status=js.optInt("status",1);
					} catch (Exception e) { e.printStackTrace(); }
				}
				// The service stops whatever the outcome: success, empty response or JSON error.
				UploadPdfOrVideoService.this.stopService(new Intent(UploadPdfOrVideoService.this,UploadPdfOrVideoService.class));
			}
		}.execute();
	}

	/***
	 * 上传视频时间统计
	 * @param userId
	 * @param projectId
	 * @param courseId
	 * @param node 文件名
	 * @param time 上传时间
	 * @param index 时间节点
	 * @param total 时间节点总值
	 * @param totalNodes 统计时间节点数
     */
	private	void pushVideoTime(final String userId,final String projectId,final String courseId,final String node,final int time,final int index, final int total,final int totalNodes){
		final String trainingId = this.trainingId;
		new AsyncTask<String,String,String>(){
			@Override
			protected String doInBackground(String... params)
			{
				// 用户id在后台线程中重新读取
				String userid=PerferencesUtil.getinstance(getApplicationContext()).getString("userid","");
				// Only node is escaped with Uri.encode. The query also carries index, total and
				// totalNodes for the video's time points.
				byte[] data = NetUtil.httpGet("https://api.training.example/api/Course/updateCoursewareTime?userId="+userid+"&trainingId="+trainingId+"&projId="+projectId+"&courseId="+courseId
						+"&node="+Uri.encode(node)+"&time="+time+"&index="+index+"&total="+total+"&totalNodes="+totalNodes+"&versionId=3.0");
				if (data != null) {
					return new String(data);
				}else return "";
			}
			
			@Override
			protected void onPostExecute(String json) {
				if(!TextUtils.isEmpty(json)){
					try {
						JSONObject js=new JSONObject(json);
						int status=js.optInt("status",1);
					} catch (Exception e) { e.printStackTrace(); }finally {
						// The finally block stops the service even when parsing the response
						// throws.
						UploadPdfOrVideoService.this.stopService(new Intent(UploadPdfOrVideoService.this,UploadPdfOrVideoService.class));
					}
				}else {
					// An empty or missing response also stops the service, so every result of this
					// task ends it.
					UploadPdfOrVideoService.this.stopService(new Intent(UploadPdfOrVideoService.this,UploadPdfOrVideoService.class));
				}
			}
		}.execute();
	}
}
