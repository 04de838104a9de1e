/*
 * Shows toasts and dialogs and routes the user's choice back to the caller, either by calling
 * CourseInfoActivity directly or by sending a fixed message code to a Handler, with the flag
 * argument picking the code. The custom dialogs inflate a layout, fill its text views, show it in
 * a styled Dialog that ignores outside touches, and attach click listeners after it is shown. The
 * receiving Handler decides what each code means.
 */
package com.alrovio.exam.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alrovio.exam.CourseInfoActivity;
import com.alrovio.exam.R;

/**
 * @descripction: 提示
 */

public class PromptManager {
	/**
	 * Constant switch for showToastTest: while it is true every test toast is shown, and setting
	 * it false silences them all.
	 */
	private static final boolean isShow=true;

	/** 开始播放课程消息 
	 * 
	 * @param mContext*/
	public static void showStartVideo(String message,String okMsg,String cacelMsg,final String sdCardPath,final int flag,final int position,final boolean isOnline,final CourseInfoActivity mContext){
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		// The negative button, labelled okMsg, runs the action, and the positive one, labelled
		// cacelMsg, only closes the dialog. Flag 1 starts the video at position, flag 0 loads that
		// position, and any other flag just closes.
		builder.setTitle(R.string.message_ts).setMessage(message).setCancelable(false).setNegativeButton(okMsg, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
				if(flag==1)
					mContext.startVideo(sdCardPath, position,isOnline);
				else if(flag==0)
					mContext.loadPosition(position);
			}
		}).setPositiveButton(cacelMsg, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		AlertDialog alert = builder.create();
		// A touch outside closes the dialog without running either action.
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}
	/**
	 * 短时间上下文提示
	 * @param context
	 * @param msg
	 */
	public static void showToast(Context context, String msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(Context context,int msgResId){
		Toast.makeText(context, msgResId, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(Context context, int msgResId,int resId){
		Toast toast2 = Toast.makeText(context, msgResId, Toast.LENGTH_SHORT);
		toast2.setGravity(Gravity.CENTER, 0, 0);
		// The icon is inserted at index 0 of the toast's own layout so it sits before the text;
		// this depends on the default toast view being a LinearLayout.
		LinearLayout toastView = (LinearLayout) toast2.getView();
		ImageView icon = new ImageView(context);
		icon.setImageResource(resId);
		toastView.addView(icon, 0);
		toast2.show();
	}
	public static void showToast(Context context, String msg,int resId){
		Toast toast2 = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast2.setGravity(Gravity.CENTER, 0, 0);
		LinearLayout toastView = (LinearLayout) toast2.getView();
		ImageView icon = new ImageView(context);
		icon.setImageResource(resId);
		toastView.addView(icon, 0);
		toast2.show();
	}
	
	public static void showToastTest(Context context, String msg){
		if (isShow) {
			Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		}
	}
	
	/** 提示信息*/
	public static void PromptDialog(final Activity activity,String message,String yes){
		// Single-button notice: tapping outside does nothing, and the button both dismisses the
		// dialog and finishes the activity.
		final View diaView = View.inflate(activity, R.layout.prompt_dialog_view, null);
		TextView text_info=(TextView) diaView.findViewById(R.id.text_info);
		TextView tv_yes=(TextView) diaView.findViewById(R.id.tv_yes);
		tv_yes.setText(yes);
		text_info.setText(message);
		final Dialog dialog=new Dialog(activity, R.style.dialog);
		dialog.setContentView(diaView);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		tv_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				activity.finish();
			}
		});
	}
	/** 提示信息*/
	public static void PromptRegist(final Activity activity,String message,String yes,final Handler handler){
		final View diaView = View.inflate(activity, R.layout.prompt_dialog_view, null);
		TextView text_info=(TextView) diaView.findViewById(R.id.text_info);
		TextView tv_yes=(TextView) diaView.findViewById(R.id.tv_yes);
		tv_yes.setText(yes);
		text_info.setText(message);
		final Dialog dialog=new Dialog(activity, R.style.dialog);
		dialog.setContentView(diaView);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		tv_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Message 0 is sent before the dialog closes, with no other data attached.
				handler.sendEmptyMessage(0);
				dialog.dismiss();
			}
		});
	}
	public static void PromptRegist(Context context,String message,final Handler handler){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("温馨提示").setMessage(message).setCancelable(false).setNegativeButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// The only button sends 1037.
				handler.sendEmptyMessage(1037);
			}
		});
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}
	
	/** 提示信息*/
	public static void PromptDialog(final Activity activity,String message,String yes,String no,final Handler handler,final int flag){
		// Any exception while building or showing the dialog is swallowed, so no dialog appears
		// and no message is sent.
		try{
		final View diaView = View.inflate(activity, R.layout.prompt_dialog, null);
		TextView text_info=(TextView) diaView.findViewById(R.id.text_info);
		TextView tv_yes=(TextView) diaView.findViewById(R.id.tv_yes);
		tv_yes.setText(yes);
		TextView tv_no=(TextView) diaView.findViewById(R.id.tv_no);
		tv_no.setText(no);
		text_info.setText(message);
		final Dialog dialog=new Dialog(activity, R.style.dialog);
		dialog.setContentView(diaView);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		tv_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only flag 1033 sends a message from the no button, code 1034; every flag then
				// closes the dialog, and the second dismiss has no further effect.
				switch(flag){
				case 1033:
					handler.sendEmptyMessage(1034);
					dialog.dismiss();
					break;
				}
				dialog.dismiss();
			}
		});
		tv_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A flag with no case here leaves the dialog open when yes is tapped.
				switch(flag){
				// flag 1 finishes the activity with no message; 1015, 1021, 1031, 1032 and 1033
				// each send the same number to the handler.
				case 1:
					dialog.dismiss();
					activity.finish();
					break;
				//是否退出登录
				case 1021:
					handler.sendEmptyMessage(1021);
					dialog.dismiss();
					break;
				//是否确认报名
				case 1031:
					handler.sendEmptyMessage(1031);
					dialog.dismiss();
					break;
				//是否允许下载
				case 1032:
					handler.sendEmptyMessage(1032);
					dialog.dismiss();
					break;
				case 1033:
					handler.sendEmptyMessage(1033);
					dialog.dismiss();
					break;
				//是否添加到我的课程
				case 1015:
					handler.sendEmptyMessage(1015);
					dialog.dismiss();
					break;
				}
			}
		});
		}catch(Exception e){
		}
	}
	/**
	 * 下载pdf下载提示框
	 * @param activity
	 * @param mesResid
	 * @param handler
	 */
public static void PromptPDFDialog(final Activity activity,int mesResid,final Handler handler){
		
		// The message is a string resource id. Cancel only closes the dialog, and download sends
		// 1011 before closing it.
		final View diaView = View.inflate(activity, R.layout.prompt_pdf_dialog, null);
		TextView tv_cacle=(TextView) diaView.findViewById(R.id.tv_cacle);
		TextView tv_down=(TextView) diaView.findViewById(R.id.tv_down);
		TextView tv_info=(TextView) diaView.findViewById(R.id.text_info);
		tv_info.setText(mesResid);
		final Dialog dialog=new Dialog(activity, R.style.dialog);
		dialog.setContentView(diaView);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		tv_cacle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		tv_down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.sendEmptyMessage(1011);
				dialog.dismiss();
			}
		});
	}
}
