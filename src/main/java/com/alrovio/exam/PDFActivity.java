/*
 * Shows a course handout PDF, downloading it first when there is no usable local copy, and reports
 * how long the screen stayed open. onCreate reads the URL and course values from the intent extras
 * and takes the last URL segment as the file name. It then picks the external or the internal
 * folder by mount state and calls getPDF. getPDF checks that the decoded name stays inside that
 * folder, shows a non-empty existing file at once, or else downloads it while a progress overlay
 * blocks Back. onDestroy turns the time since onCreate into seconds and posts it as a sticky
 * AppEvent.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.joanzapata.pdfview.PDFView;
import com.lidroid.xutils.HttpUtils;
import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.api.APIConsole;
import com.alrovio.exam.bean.AppEvent;
import com.alrovio.exam.utils.DowningManager;
import com.alrovio.exam.utils.ToastUtils;
import com.alrovio.exam.view.RoundProgressBar;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class PDFActivity extends BaseActivity {
    private PDFView pdfView;

    /**
     * Static, so the values are shared by all instances and each onCreate overwrites them.
     */
    private static String  pdfurl, fileName,courseId,projectId,trainingId,lectureMinute;
    private RelativeLayout rl_video;
    private RoundProgressBar rpb_video;
    /**
     * True only while a download is running; onKeyDown then blocks Back.
     */
    private boolean isBack = false;

    //useTime 单位为秒
    public static Long startTime;
    /**
     * startTime is set at the end of onCreate and endTime in onDestroy; useTime is their
     * difference in whole seconds. All three are static and shared.
     */
    public static Long endTime;
    public static Long useTime;
    private HttpUtils httpUtils;
    private long pdfSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpUtils = new HttpUtils();
        initView();
        pdfurl = (String) getIntent().getExtras().get("pdfurl");

        // Everything after the last '/': ".../docs/a%20b.pdf" gives "a%20b.pdf", which getPDF
        // decodes to "a b.pdf". With no slash, lastIndexOf returns -1 and the whole URL is used.
        fileName = pdfurl.substring(pdfurl.lastIndexOf("/") + 1);
        courseId = (String) getIntent().getExtras().get("courseId");
        projectId = (String) getIntent().getExtras().get("projectId");
        trainingId = (String) getIntent().getExtras().get("trainingId");
        lectureMinute = (String) getIntent().getExtras().get("lectureMinute");
        pdfSize = getIntent().getExtras().getLong("pdfSize", 0);
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            getPDF(fileName, APIConsole.sdCard_pdf, pdfurl);
        } else {
            getPDF(fileName, APIConsole.nosdCard_pdf, pdfurl);
        }
        // The timer starts after the load has begun, so download time counts toward useTime.
        startTime = System.currentTimeMillis();
    }

    /**
     * Message 1011 repeats the same folder choice and load as onCreate.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1011:
                    if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                        getPDF(fileName, APIConsole.sdCard_pdf, pdfurl);
                    } else {
                        getPDF(fileName, APIConsole.nosdCard_pdf, pdfurl);
                    }
                    break;
            }
        }
    };

    private void getPDF(String fileName, String path, String pdfurl) {
        //文件名称
        String name = URLDecoder.decode(fileName);
        // The path is joined to the name directly, so path must end with a separator.
        File file = new File(path + name);
        // A decoded name can contain ".." or separators; any name that resolves outside the folder
        // is refused with a load-failure toast.
        if (!isInsideFolder(new File(path), file)) {
            ToastUtils.error(getString(R.string.load_fail));
            return;
        }
        // An existing file of length zero is treated as absent and downloaded again.
        if (file.exists() && file.length() > 0) {//文件已存在且不为空
            showPdf(file);
        } else {
            // Set before the download starts so that Back is blocked for its whole duration.
            isBack = true;
            rl_video.setVisibility(View.VISIBLE);


            // Progress values drive the round bar. The finishing callback clears the flag and
            // hides the overlay whether or not the download succeeded.
            DowningManager.getInstance().download(pdfurl, path, name, new DowningManager.DownListener() {
                @Override
                public void downing(int current, String name) {
                    rpb_video.setProgress(current);
                }

                @Override
                public void downingFinishing(boolean issuccess, String filePath) {
                    isBack = false;
                    rl_video.setVisibility(View.GONE);
                    if (issuccess) {//下载完成
                        rpb_video.setProgress(0);
                        // Opens the path that the manager reports, not the file built above.
                        File file = new File(filePath);
                        showPdf(file);
                    } else {
                        ToastUtils.error(getString(R.string.load_fail));
                    }
                }
            });
        }
    }



    /**
     * Canonical paths resolve "..", links and relative parts. Adding a separator to the base keeps
     * a sibling such as "/pdf2/x" from matching the folder "/pdf". The method returns false when
     * either path cannot be resolved.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void showPdf(File file) {
        pdfView.fromFile(file)
                .showMinimap(false)
                .enableSwipe(true)
                .load();
    }



    private void initView() {

        pdfView = (PDFView) findViewById(R.id.pdfview);
        pdfView.setOrientation(0);

        rpb_video = (RoundProgressBar) findViewById(R.id.rpb_video);
        rl_video = (RelativeLayout) findViewById(R.id.rl_video);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程讲义"); // 保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程讲义");
        MobclickAgent.onPause(this);
    }

    @Override
    public void clickLeftButton() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            endTime  = System.currentTimeMillis();
         // Integer division drops the milliseconds, so 125900 ms gives 125. A negative result,
         // from a clock set back, posts nothing.
         useTime =  (endTime-startTime) / 1000;
       if(useTime >= 0)
       {
           // Sticky, so a subscriber that registers later still receives the last event.
           EventBus.getDefault().postSticky(new AppEvent(1, useTime));
       }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getContentView() {
        // The title is set while BaseActivity builds the content view.
        setTitle("课程讲义");
        View childContent = View.inflate(this, R.layout.activity_pdf, null);
        return childContent;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back behaves normally unless a download is running. In that case a toast is shown,
            // the default handling is skipped and the screen stays open.
            if(!isBack) {
                return super.onKeyDown(keyCode, event);
            } else {
                ToastUtils.normal("少侠，请耐心等待！");
                return false;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
