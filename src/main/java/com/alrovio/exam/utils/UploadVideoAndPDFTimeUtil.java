/*
 * Reports time spent on course videos and handouts to the updateCoursewareTime and
 * updateHandoutsTime endpoints. The two public push methods send one record asynchronously through
 * NoHttpUtils and answer on whatever screen is current. A video record the server refuses is saved
 * through CourseManage. uploadNoNetTime later replays the saved handout and video records on a
 * worker thread with the private synchronous senders, deletes each accepted one and reports counts
 * to a Handler. MyApplication.isUpload is true while that replay runs.
 */
package com.alrovio.exam.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.belvitro.sneaker.SneakerUtil;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.alrovio.exam.R;
import com.alrovio.exam.api.AppApplication;
import com.alrovio.exam.api.MyApplication;
import com.alrovio.exam.bean.CourseVideoTime;
import com.alrovio.exam.bean.PDFTime;
import com.alrovio.exam.dao.CourseManage;
import com.alrovio.exam.http.NoHttpUtils;
import com.alrovio.exam.http.Result;
import com.alrovio.exam.http.listener.HttpListener;
import com.alrovio.exam.http.request.EntityRequest;

import java.util.List;

public class UploadVideoAndPDFTimeUtil {
    /**
     * 上传网络缓冲视频网络上传
     */
    public static void pushVideoTime(final Activity context, final String userId, final String trainingId, final String projectId, final String courseId, final String node, final long seconds, final int index, final int total, final int totalNodes) {
        // Sends one video-progress record as request parameters, with versionId fixed at 3.0. The
        // project key is projId here but projectId in the handout requests; the offline senders
        // keep the same keys.
        EntityRequest<JSONObject> request = new EntityRequest<JSONObject>(
                "https://api.exam-service.example/api/Course/updateCoursewareTime", JSONObject.class);
        // Both online senders tag their requests with this same sign, so cancelling it affects
        // pending requests of either kind.
        request.setCancelSign("CourseInfoActivity");
        request.add("userId", userId);
        request.add("trainingId", trainingId);
        request.add("projId", projectId);
        request.add("courseId", courseId);
        request.add("node", node);
        request.add("time", seconds);
        request.add("index", index);
        request.add("total", total);
        request.add("totalNodes", totalNodes);
        request.add("versionId", "3.0");
        HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> response) {
                // A null result or a missing "status" key counts as a failed upload, so a local
                // copy is saved; any other exception is swallowed.
                try {
                    JSONObject json = response.getResult();
                    Integer status = json == null ? null : json.getInteger("status");
                    if (status != null && status == 0) {
                        // Messages go to AppApplication.currentActivity(), so they appear on
                        // whichever screen is showing when the reply arrives. The dialog needs an
                        // Activity context to display.
                        SneakerUtil.showSneakerToast(AppApplication.currentActivity(), AppApplication.currentActivity().getString(R.string.upload_learn_record_success), 1);
                        Logger.d("上传网络缓冲视频网络上传成功");
                    } else {
                        // Argument order differs from this method's: courseId comes before
                        // projectId, and total and totalNodes before node, index and seconds.
                        // Records saved here are the ones uploadNoNetTime replays.
                        CourseManage.getInstance(AppApplication.currentActivity()).saveCourseVideoTime(userId, trainingId, courseId, projectId, total, totalNodes, node, index, seconds);
                        showMessage(context.getString(R.string.upload_learn_record_fail), AppApplication.currentActivity());
                    }
                } catch (Exception e) {
                }
            }

            // Only onSucceed keeps a local copy; a request that fails at transport level ends here
            // without saving or showing anything.
            @Override
            public void onFailed(int what) {
            }

            @Override
            public void onFinish(int what) {

            }
        };
        // what 区分时哪一个请求
        NoHttpUtils.getInstance().add(1, request, listener);
    }

    /**
     * 网络上传讲义
     */
    public static void pushPdfTime(final Activity context, final String userId, final String trainingId, final String projectId, final String courseId, final long seconds) {
        EntityRequest<JSONObject> request = new EntityRequest<JSONObject>(
                "https://api.exam-service.example/api/Course/updateHandoutsTime", JSONObject.class);
        request.setCancelSign("CourseInfoActivity");
        request.add("userId", userId);
        request.add("trainingId", trainingId);
        request.add("projectId", projectId);
        request.add("courseId", courseId);
        request.add("time", seconds);
        request.add("versionId", "3.0");
        HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Result<JSONObject> response) {
                // Unlike the video sender, nothing is saved locally: status 0 shows a toast,
                // status 1 shows the dialog, and any other code is ignored. A null result or
                // missing status throws while unboxing and is swallowed by the catch.
                try {
                    JSONObject json = response.getResult();
                    int status = json.getInteger("status");
                    if (status == 0) {
                        Logger.d("上传网络缓冲讲义网络上传成功");
                        SneakerUtil.showSneakerToast(AppApplication.currentActivity(), AppApplication.currentActivity().getString(R.string.upload_learn_record_success), 1);
                    } else if (status == 1) {
                        showMessage(context.getString(R.string.upload_learn_record_fail), AppApplication.currentActivity());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(int what) {
            }

            @Override
            public void onFinish(int what) {

            }
        };
        // what 区分时哪一个请求
        NoHttpUtils.getInstance().add(1, request, listener);
    }

    /**
     * 本地上传网络
     */
    public static void uploadNoNetTime(final Context context, final Handler handler, final String userId) {
        // The flag is raised before the thread starts and cleared on every path that sends a
        // message or hits an exception.
        MyApplication.isUpload = true;
        // The senders below block on network I/O, which Android refuses on the main thread, so the
        // replay runs on its own thread. It reports through the handler: what 3 when nothing is
        // cached, what 2 when every record went up, and what 1 otherwise. In each case arg1 is the
        // record total and arg2 the accepted count.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // current counts accepted records and total counts all cached ones. Both stay 0 if
                // reading the caches throws, so that failure arrives as what 1 with 0 and 0.
                int current = 0;
                int total = 0;
                try {
                    List<PDFTime> pdfTimes = CourseManage.getInstance(context).getCoursePDFTime(userId);
                    List<CourseVideoTime> videoTimes = CourseManage.getInstance(context).getCourseVideoTime(userId);
                    if (pdfTimes.size() <= 0 && videoTimes.size() <= 0) {
                        MyApplication.isUpload = false;
                        handler.sendEmptyMessage(3);
                        return;
                    } else {
                        total = pdfTimes.size() + videoTimes.size();
                        // A handout failure does not stop this loop. The sender drops each handout
                        // record whatever the reply, so a refused handout is not retried. The
                        // delete here repeats the one done inside the sender on success, and its
                        // result is only logged.
                        for (PDFTime pdfTime : pdfTimes) {
                            boolean pushed = pushPdfTimeNoNet(context, userId, pdfTime.getTrainingId(), pdfTime.getProjectId(), pdfTime.getCourseId(), pdfTime.getSeconds());
                            if (pushed) {
                                current++;
                                boolean isDelete = CourseManage.getInstance(context).deleteCoursePdf(userId, pdfTime.getCourseId());
                                Logger.d("删除本地讲义缓冲" + isDelete);
                            }
                        }
                        // The push uses the record's own user id, while the delete uses the userId
                        // argument.
                        for (CourseVideoTime courseVideoTime : videoTimes) {
                            boolean pushed = pushVideoTimeNoNet(context, courseVideoTime.getUserId(), courseVideoTime.getTrainingId(), courseVideoTime.getProjectId(), courseVideoTime.getCourseId(), courseVideoTime.getNode(), courseVideoTime.getSeconds(), courseVideoTime.getIndex(), courseVideoTime.getTotal(), courseVideoTime.getTotalNodes());
                            if (pushed) {
                                current++;
                                boolean isDelete = CourseManage.getInstance(context).deleteCourseVideoTime(userId, courseVideoTime.getNode());
                                Logger.d("删除本地视频缓冲" + isDelete);
                            } else {
                                // The first failed video ends the uploads; the flag is cleared and
                                // the failure count reported below.
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // An empty or malformed reply or a database error ends the uploads and is
                    // reported as a partial failure, as a refused record is.
                    MyApplication.isUpload = false;
                    // Example: two handouts and three videos are cached, the handouts and the
                    // first video are accepted, and the second video reply is malformed. This then
                    // sends what 1 with arg1 5 and arg2 3.
                    handler.sendMessage(Message.obtain(handler, 1, total, current));
                    return;
                }
                MyApplication.isUpload = false;
                Message message = Message.obtain();
                // Example: two handouts and three videos all accepted give total 5 and current 5,
                // so what 2 is sent. If the second video is refused, the loop breaks with current
                // 3 and what 1 carries 5 and 3.
                if (total == current) {
                    message.what = 2;
                    message.arg1 = total;
                    message.arg2 = current;
                    handler.sendMessage(message);
                } else {
                    message.what = 1;
                    message.arg1 = total;
                    message.arg2 = current;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    //上传视频的时长
    private static boolean pushVideoTimeNoNet(Context context, String userId, String trainingId, String projectId, String courseId, String node, int seconds, int index, int total, int totalNodes) {
        boolean isPush = false;
        // Runs synchronously on the caller's thread via startRequestSync, and is called only from
        // the worker thread in uploadNoNetTime. Its empty cancel sign differs from the
        // CourseInfoActivity sign used by the online senders.
        Request<String> request = NoHttp.createStringRequest("https://api.exam-service.example/api/Course/updateCoursewareTime", RequestMethod.GET);
        request.setCancelSign("");
        request.add("userId", userId);
        request.add("trainingId", trainingId);
        request.add("projId", projectId);
        request.add("courseId", courseId);
        request.add("node", node);
        request.add("time", seconds);
        request.add("index", index);
        request.add("total", total);
        request.add("totalNodes", totalNodes);
        request.add("versionId", "3.0");

        Response<String> response = NoHttp.startRequestSync(request);
        String mResult = response.get();
        Logger.d("=============离线上传视频：" + mResult);
        // A null body or missing "status" throws here. The exception reaches the catch in
        // uploadNoNetTime, which reports the failure.
        JSONObject result = JSONObject.parseObject(mResult);
        Integer status = result.getInteger("status");
        // Only status 0 deletes the cached record and returns true. Any other code leaves the
        // record for a later replay and makes uploadNoNetTime stop the video loop.
        if (status == 0) {
            boolean isDelete = CourseManage.getInstance(context).deleteCourseVideoTime(userId, node);
            Logger.d("删除本地视频缓冲" + isDelete);
            isPush = true;
        }
        return isPush;
    }

    //上传讲义时长
    private static boolean pushPdfTimeNoNet(Context context, String userId, String trainingId, String projectId, String courseId, int seconds) {
        boolean isPush = false;
        Request<String> request = NoHttp.createStringRequest("https://api.exam-service.example/api/Course/updateHandoutsTime", RequestMethod.GET);
        request.setCancelSign("");
        request.add("userId", userId);
        request.add("trainingId", trainingId);
        request.add("projectId", projectId);
        request.add("courseId", courseId);
        request.add("time", seconds);
        request.add("versionId", "3.0");
        Response<String> response = NoHttp.startRequestSync(request);
        String mResult = response.get();
        Logger.d("=============离线上传讲义：" + mResult);
        // As in the video sender, an empty body or a missing status throws out to the catch in
        // uploadNoNetTime.
        JSONObject result = JSONObject.parseObject(mResult);
        Integer status = result.getInteger("status");
        // Both branches delete the cached handout, keyed by user and course only; the return value
        // alone tells the caller whether the server accepted it.
        if (status == 0) {
            boolean isDelete = CourseManage.getInstance(context).deleteCoursePdf(userId, courseId);
            Logger.d("删除本地讲义缓冲" + isDelete);
            isPush = true;
        } else {
            boolean isDelete = CourseManage.getInstance(context).deleteCoursePdf(userId, courseId);
            Logger.d("删除本地讲义缓冲" + isDelete);
        }
        return isPush;
    }

    /**
     * Builds a message dialog with setCancelable(false), but setCanceledOnTouchOutside(true) on
     * the created dialog then allows closing it by touching outside. The single button has an
     * empty listener, so clicking it only closes the dialog.
     */
    private static void showMessage(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.message_ts).setMessage(message).setCancelable(false).setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }
}
