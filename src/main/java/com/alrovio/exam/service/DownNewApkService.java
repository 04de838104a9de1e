/*
 * Downloads an APK from a URL given in the start intent and reports progress through one
 * notification with id 0. onStartCommand takes the URL either from a retry intent carrying
 * DOWN_ERROR or from the "url" extra. downForNotifications then builds the notification, prepares
 * the download folder, checks free space and queues a NoHttp download request. The download
 * listener posts messages to handler, which updates the progress bar, shows an install
 * notification on completion, or shows an error notification whose tap restarts this service with
 * the same URL. onDestroy cancels the request and removes the notification.
 */
package com.alrovio.exam.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StatFs;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.alrovio.exam.R;
import com.alrovio.exam.nohttp.CallServer;
import com.alrovio.exam.utils.FileUtils;

import java.io.File;

/**
 * 升级下载管理
 */
public class DownNewApkService extends Service {

    /**
     * 更新版本要用到的一些信息
     */
    private String apkurl;
    private File updateDir = null;
    private File updateFile = null;
    private static final int MSG_UPDATE = 0;
    private static final int MSG_COMPLETE = 1;
    protected static final int MSG_ERROR = 2;
    private static final int MSG_NO_SPACE = 4;
    private static final int MSG_NONET = 3;
    private static final int DOWN_ERROR = 1001;
    /*************
     * 取消下载
     */
    private boolean isStop;
    private int updateTotalSize;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    /**
     * nohttp 对象
     */
    private DownloadRequest mDownloadRequest;

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }


    public DownNewApkService()
    {
        super();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (intent != null)
        {
            try
            {
                // The retry intent built in showNotify gets DOWN_ERROR (1001) added to its flags.
                // The test is exact equality, so it only matches an intent whose flags are exactly
                // 1001.
                if (intent.getFlags() == DOWN_ERROR)
                {
                    // 点击错误通知：用通知带回的地址重新下载
                    apkurl = intent.getStringExtra("url");
                    downForNotifications();
                }
                else
                {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null)
                    {
                        // A missing or empty "url" extra starts no download and shows no
                        // notification.
                        apkurl = bundle.getString("url", "");
                        if (!TextUtils.isEmpty(apkurl))
                        {
                            downForNotifications();
                        }
                    }
                }

            }
            catch (Exception e)
            {
                // mBuilder is null when the failure happens before initNotify. Every handler case
                // dereferences it, so the error message is only posted once the notification
                // exists.
                if (mBuilder != null)
                {
                    handler.sendEmptyMessage(MSG_ERROR);
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /***
     * 以通知栏的方式，下载app
     */
    protected void downForNotifications()
    {
        // The order is required: the notify helpers need mBuilder and mNotificationManager from
        // initNotify, and checkSpace needs updateDir from initView.
        initNotify();
        showProgressNotify();
        initView();
        if (!checkSpace())
        {
            // No request is queued here, so the user only sees the no-space notification.
            handler.sendEmptyMessage(MSG_NO_SPACE);
        }
        else
        {
//            队列请求，调用以下两行代码即可。
            mDownloadRequest = NoHttp.createDownloadRequest(apkurl, updateDir.getAbsolutePath(), "Test.apk", true, true);
            // The file name "Test.apk" matches updateFile from initView, so onDownloadError
            // deletes the same file NoHttp writes. The 0 passed here comes back as what in every
            // listener callback.
            CallServer.getDownloadInstance().add(0, mDownloadRequest, downloadListener);
        }

    }

    /**
     * The callbacks do not touch the notification directly. They post messages to handler, which
     * runs on the looper of the thread that created the service.
     */
    private DownloadListener downloadListener = new DownloadListener()
    {
        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount)
        {

        }

        @Override
        public void onDownloadError(int what, Exception exception)
        {
            // Removes the partial file before the retry notification appears.
            updateFile.delete();
            handler.sendEmptyMessage(MSG_ERROR);
        }

        /**
         * @param progress      当前的下载进度，范围0~100。
         * @param fileCount     文件的总大小。如果单文件下载：fileCount是单个文件的大小；如果是多文件下载，fileCount是多个文件的大小总和。
         * @param speed         当前的下载速度。
         */
        @Override
        public void onProgress(int what, int progress, long fileCount, long speed)
        {
            // progress is 0–100 and travels in arg1. For example, 42 becomes setProgress(100, 42,
            // false) in the MSG_UPDATE case.
            Message msg = Message.obtain();
            msg.what = MSG_UPDATE;
            msg.arg1 = progress;
            handler.sendMessage(msg);
        }

        @Override
        public void onFinish(int what, String filePath)
        {
            // The installer is opened right away; the completion notification posted below offers
            // the same install action again. FLAG_ACTIVITY_NEW_TASK is needed because a Service is
            // not an Activity context.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // The path goes in a Bundle because Message's arg fields only hold ints.
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            msg.setData(bundle);
            msg.what = MSG_COMPLETE;
            handler.sendMessage(msg);
        }

        @Override
        public void onCancel(int what)
        {

        }
    };



    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_COMPLETE:
                {
                    String filePath = msg.getData().getString("filePath", "");
                    if (!TextUtils.isEmpty(filePath))
                    {
                        showIntentActivityNotify(filePath);
                    }
                    else
                    {
                        // A completion without a path is reported as a download error by
                        // re-posting to this same handler.
                        handler.sendEmptyMessage(MSG_ERROR);
                    }
                }
                break;
                case MSG_UPDATE:
                {
                    int percent = msg.arg1;
                    mBuilder.setProgress(100, percent, false);
                    // Reusing id 0 replaces the existing notification instead of stacking a new
                    // one.
                    mNotificationManager.notify(0, mBuilder.build());
                }
                break;
                case MSG_ERROR:
                {
                    showNotify("下载错误", "点击尝试重新下载", "下载出错");
                }
                break;
                case MSG_NONET:
                {
                    showNotify("网络异常", "请检测是否已经连接网络，如已连接，点击重新下载", "网络异常");
                }
                break;
                case MSG_NO_SPACE:
                {
                    showNotify("存储空间不足", "存储空间不足，请重新尝试下载", "存储空间不足");
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * setProgress(0, 0, false) removes the bar. Tapping the notification restarts this service
     * with DOWN_ERROR and the current apkurl, which onStartCommand treats as a retry.
     */
    protected void showNotify(String title, String text, String ticker)
    {
        mBuilder.setContentTitle(title).setContentText(text)
                .setTicker(ticker).setAutoCancel(true)
                .setProgress(0, 0, false)
                .setDefaults(Notification.DEFAULT_VIBRATE);
        Intent i = new Intent(getApplicationContext(), DownNewApkService.class);
        i.addFlags(DOWN_ERROR);
        i.putExtra("url", apkurl);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent intent = PendingIntent.getService(getApplicationContext(), 0, i, PendingIntent.FLAG_ONE_SHOT);
        mBuilder.setContentIntent(intent);
        mNotificationManager.notify(0, mBuilder.build());
    }

    protected void showIntentActivityNotify(String filePath)
    {
        mBuilder.setContentTitle("云南卫生法制").setContentText("下载完成")
                .setTicker("点击安装").setAutoCancel(true).setProgress(0, 0, false);
        Intent apkIntent = new Intent();
        apkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        apkIntent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(new File(filePath));
        apkIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Tapping the completion notification opens the package installer on the downloaded file.
        PendingIntent contextIntent = PendingIntent.getActivity(this, 0,
                apkIntent, 0);
        mBuilder.setContentIntent(contextIntent);
        mNotificationManager.notify(0, mBuilder.build());
    }


    /**
     * Creates the download folder if needed and deletes any earlier Test.apk, so each attempt
     * starts from an empty file.
     */
    protected void initView()
    {
        updateDir = new File(FileUtils.getPath() + "download/");
        if (!updateDir.exists())
        {
            updateDir.mkdirs();
        }
        updateFile = new File(updateDir.getPath(), "Test.apk");
        if (updateFile.exists())
        {
            updateFile.delete();
        }
    }

    /**
     * 显示下载进度的Notification
     */
    private void showProgressNotify()
    {
        // The bar stays indeterminate until the first MSG_UPDATE gives it a real percentage.
        mBuilder.setContentTitle("正在下载").setContentText("进度:")
                .setTicker("开始下载");
        mBuilder.setProgress(0, 0, true);
        mNotificationManager.notify(0, mBuilder.build());
    }

    private void initNotify()
    {
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        // Lights-only defaults and setOngoing(false) apply to every later notification, because
        // the helpers reuse this same builder.
        mBuilder.setWhen(System.currentTimeMillis())
                .setContentIntent(getDefalutIntent(0)).setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(false).setDefaults(Notification.DEFAULT_LIGHTS).setSmallIcon(R.mipmap.ic_launcher);
    }

    public PendingIntent getDefalutIntent(int flags)
    {
        // Wraps an empty Intent with request code 1 so the progress notification has a content
        // intent. showNotify and showIntentActivityNotify replace it later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(), flags);
        return pendingIntent;
    }

    @Override
    public void onDestroy()
    {
        // The request is cancelled first so no listener callback arrives after teardown.
        if (mDownloadRequest != null)
        {
            mDownloadRequest.cancel();
        }
        super.onDestroy();
        isStop = true;
        if (mNotificationManager != null)
        {
            // Removes notification 0 whatever it currently shows, including a completion or error
            // notice.
            mNotificationManager.cancel(0);
        }

    }

    private boolean checkSpace()
    {
        try
        {
            StatFs statfs = new StatFs(updateDir.getPath());
            long nBlocSize = statfs.getBlockSize();
            // getAvailableBlocks() is an int, but nBlocSize is a long, so the product is computed
            // in long. For example, 1000 blocks × 4096 bytes = 4,096,000 bytes.
            long nFreeSize = statfs.getAvailableBlocks() * nBlocSize;

            if (nFreeSize > updateTotalSize)
            {
                return true;
            }
        }
        catch (Exception e)
        {
        }
        // Any StatFs failure, such as a missing folder, counts as not enough space.
        return false;
    }
}
