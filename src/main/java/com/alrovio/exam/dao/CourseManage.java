/*
 * Singleton facade over CourseDao that caches course details, videos and teacher data and records
 * how long each user has spent on a course's PDF or video. Every call fetches the DAO again from
 * BeanFactory with the stored context, and passes a table name and a where clause with ?
 * placeholders. saveCourseVideoTime creates a video-time row, and updateVideoTime adds further
 * seconds to the row for the same node and user, so that row must exist before the update.
 * isVideoTime asks CourseDao.getCourseInfo about that node and user in the same table.
 * getCourseInfo rebuilds a CourseDetails from the three cached parts.
 */
package com.alrovio.exam.dao;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.alrovio.exam.bean.CourseDetails;
import com.alrovio.exam.bean.CourseInfoDao;
import com.alrovio.exam.bean.CourseVideo;
import com.alrovio.exam.bean.CourseVideoTime;
import com.alrovio.exam.bean.PDFTime;
import com.alrovio.exam.utils.BeanFactory;

import java.util.ArrayList;
import java.util.List;

public class CourseManage {
    /**
     * Static and set only by the constructor, so the context passed to the first getInstance call
     * is the one kept for the whole process.
     */
    private static Context context;
    private static CourseManage manager;

    private CourseManage(Context mContext){
        context = mContext;
    }

    /**
     * Lazy creation with no locking; once the instance exists, the mContext argument of later
     * calls is ignored.
     */
    public static CourseManage getInstance(Context mContext){
        if(manager==null){
            manager = new CourseManage(mContext);
        }
        return manager;
    }

    /**
     * 查询视频的播放时长
     * @param userId
     * @param node
     * @return
     */
    public boolean isVideoTime(String userId, String node){
        boolean flags=false;
            // A null or empty node skips the query, and the method returns false without reading
            // the database.
            if(!TextUtils.isEmpty(node)){
                flags = BeanFactory.getInstance(CourseDao.class, context).getCourseInfo("LearningCourseVideo","Node= ? and UserId= ?", new String[]{node,userId});
            }

        return flags;
    }

    /**
     * 更新视频的播放信息
     * @param userId
     * @param trainingId
     * @param courseId
     * @param projectId
     * @param total
     * @param totalNodes
     * @param node
     * @param index
     * @param time
     * @return
     */
    public boolean updateVideoTime(String userId, String trainingId, final String courseId, String projectId, int total, int totalNodes, String node, int index, long time){
        boolean flags=false;
        // A zero time leaves the stored row unchanged and returns false; any other value, negative
        // included, goes on to the update.
        if(time!=0){
            // Looks up this user's row for the node, the row the update below changes.
            CourseVideoTime storedTime = BeanFactory.getInstance(CourseDao.class, context).getVideoTime("Node=? and UserId=?",new String[]{node,userId});
            // Every column is rewritten from the arguments; only Seconds depends on the stored
            // row.
            ContentValues values = new ContentValues();
            values.put("UserId", userId);
            values.put("CourseId", courseId);
            values.put("ProjectId", projectId);
            values.put("Node", node);
            // Adds the new time to the stored seconds: a row holding 120 with a time of 30 becomes
            // 150.
            values.put("Seconds", storedTime.getSeconds()+time);
            // Index is bracketed because it is an SQL keyword; the bracket form quotes it as a
            // column name.
            values.put("[Index]", index);
            values.put("Total", total);
            values.put("TotalNodes", totalNodes);
            values.put("TrainingId", trainingId);
            // The result is whatever updateCache reports.
            flags = BeanFactory.getInstance(CourseDao.class, context).updateCache("LearningCourseVideo", values,"Node= ? and UserId= ?",new String[]{node,userId});
        }
        return flags;
    }

    /**
     * 保存课程视频的播放时长和时间
     * @param userId
     * @param trainingId
     * @param courseId
     * @param projectId
     * @param total
     * @param totalNodes
     * @param node
     * @param index
     * @param time
     * @return
     */
    public boolean saveCourseVideoTime(String userId, String trainingId, String courseId, String projectId, int total, int totalNodes, String node, int index, long time){
        boolean flags = false;
        // Without both ids nothing is saved. A zero time, total or totalNodes also leaves flags
        // false, while userId and node are passed on unchecked.
        if(!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(projectId)){
            if(time!=0 && total!=0 && totalNodes!=0){
                flags = BeanFactory.getInstance(CourseDao.class, context).addVideoTimeCache(userId,trainingId,courseId,projectId,total,totalNodes,node,index,time);
            }
        }
        return flags;
    }

    /**
     * 课程的PDF或PPT的播放信息
     * @return
     */
    public List<PDFTime> getCoursePDFTime(String userId){
        List<PDFTime> time = null;
        try {
            // Any exception is swallowed and null is returned, so callers have to handle a null
            // list as well as an empty one.
            time = BeanFactory.getInstance(CourseDao.class, context).listCourePDFTime("UserId= ?",new String[]{userId});
        }catch (Exception e){
        }
        return time;
    }
    /**
     * Same pattern as getCoursePDFTime: a failure returns null instead of throwing.
     */
    public List<CourseVideoTime> getCourseVideoTime(String userId){
        List<CourseVideoTime> time =null;
        try {
            CourseDao courseDao = BeanFactory.getInstance(CourseDao.class, context);
            time = courseDao.listCoureVideoTime("UserId= ?",new String[]{userId});
        }catch (Exception e){
        }
        return time;
    }

    public boolean deleteCoursePdf(String userId, String courseId){
        // Removes the PDF-time rows that match this course and user.
        boolean flags = BeanFactory.getInstance(CourseDao.class,context).deleteCoursePDFCache("LearningCoursePDF", "CourseId= ? and UserId= ?",new String[]{courseId,userId});
        return flags;
    }

    public Boolean deleteCourseVideoTime(String userId, String node) {
        // Reuses the PDF delete method on the LearningCourseVideo table, and returns the result as
        // a boxed Boolean.
        boolean flags = BeanFactory.getInstance(CourseDao.class,context).deleteCoursePDFCache("LearningCourseVideo", "Node= ? and UserId= ? ",new String[]{node,userId});
        return flags;
    }

    public boolean saveCoursePDF(String userId, String trainingId, String courseId, long seconds, String projectId){
        boolean flags =false;
        if(!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(projectId)){
            // Zero seconds records nothing and returns false.
            if(seconds!=0){
                flags =BeanFactory.getInstance(CourseDao.class,context).addPDFCache(userId,trainingId,courseId,seconds,projectId);
            }
        }
        return flags;
    }
    /**
     * 删除课程的详情
     * @param courseId
     * @throws Exception
     */
    public void deleteCourseInfo(String courseId) throws Exception{
        //删除课程详情的cache
        BeanFactory.getInstance(CourseDao.class,context).deleteCourseCache("CourseInfo","courseId= ?",new String[]{courseId});
        //删除课程的视频播放信息
        BeanFactory.getInstance(CourseDao.class,context).deleteCourseCache("CourseVideo","CourseId= ?", new String[]{courseId});
    }

    /**
     * 保存课程信息
     * @param courseId
     * @param bean
     * @param projectId
     */

    public void saveCourseInfo(String courseId, CourseDetails bean,String projectId){
        //保存通用的课程信息
        BeanFactory.getInstance(CourseDao.class,context).addCourseInfoCache(courseId,bean,projectId);
    }

    /**
     * 保存视频播放地址
     * @param courseId
     * @param beans
     */
    public void saveCourseVideo(String courseId, List<CourseDetails.CourseInfoBean> beans){
        // Stores one video row per entry, in list order. An empty list stores nothing and a null
        // list throws. The result of each addCourseVideoCache call is ignored, so a failed row
        // goes unreported.
        for(int i=0;i<beans.size();i++){
            CourseDetails.CourseInfoBean bean = beans.get(i);
            //保存视频信息
            BeanFactory.getInstance(CourseDao.class,context).addCourseVideoCache(courseId,bean);
        }
    }

    /**
     * 保存讲师信息
     * @param courseId
     * @param bean
     */
    public void saveCourseTeacher(String courseId, CourseDetails.TeacherInfoBean bean){
        //保存讲师信息
        BeanFactory.getInstance(CourseDao.class,context).addCourseTeacher(courseId,bean);
    }

    /**
     * 获取课程信息
     * @param courseId
     * @return
     */
    public CourseInfoDao getCourseInfos(String courseId) {
        // Reads the single cached info row for the course that getCourseInfo copies from.
        return BeanFactory.getInstance(CourseDao.class,context).listCourseInfoCache("courseId= ?",new String[]{courseId});
    }

    /**
     * 获取讲师信息
     * @param courseId
     * @return
     */
    private CourseDetails.TeacherInfoBean getCourseTeacher(String courseId){
        // Private; only getCourseInfo reads the teacher back, and it sets courseId on the result
        // itself.
        return BeanFactory.getInstance(CourseDao.class,context).getCourseTeacher("courseId= ?",new String[]{courseId});
    }

    /**
     * 获取课程视频地址
     * @param courseId
     * @return
     */
    public List<CourseVideo> getCourseVideos(String courseId){
        // getCourseInfo copies these rows in the order this call returns them.
        return BeanFactory.getInstance(CourseDao.class,context).listCourVideoCache("CourseId= ?", new String[]{courseId});
    }

    /**
     *获取课程详情
     * @param courseId
     * @return
     * @throws Exception
     */
    public CourseDetails getCourseInfo(String courseId) throws Exception{
        // Builds a new object on each call from three separate reads, so the result reflects the
        // cache at the moment of the call.
        CourseDetails bean = new CourseDetails();
        // Used without a null check, so a null result throws NullPointerException on the next
        // line, and the throws clause passes it to the caller.
        CourseInfoDao infoDao = getCourseInfos(courseId);
        bean.aim = infoDao.getAim();
        bean.handout = infoDao.getHandout();
        bean.handoutByteSize = infoDao.getHandoutByteSize();
        bean.title = infoDao.getTitle();
        bean.UsePracticeId = infoDao.getUsePracticeId();
        bean.total = infoDao.getTotal();
        bean.totalNodes = infoDao.getTotalNodes();
        bean.lectureMinute = infoDao.getLectureMinute();
        CourseDetails.TeacherInfoBean teacher = getCourseTeacher(courseId);
        // Overwrites courseId with the argument, whatever the stored row held; a null teacher
        // throws here.
        teacher.courseId = courseId;
        bean.teacherInfo = teacher;
        List<CourseVideo> videos = getCourseVideos(courseId);
        ArrayList<CourseDetails.CourseInfoBean> beans = new ArrayList<>();
        // Copies only the fields CourseVideo supplies; ordinaryUrl, sdCardUrl, isOnclick and
        // isDown stay null in the rebuilt entries. A null video list throws.
        for(CourseVideo video: videos){
            CourseDetails.CourseInfoBean bean1 = new CourseDetails.CourseInfoBean();
            bean1.byteSize = video.getByteSize();
            bean1.caption = video.getCaption();
            bean1.name = video.getName();
            bean1.url = video.getUrl();
            bean1.standardUrl = video.getStandardUrl();
            bean1.index = video.getIndex();
            bean1.node = video.getNode();
            beans.add(bean1);
        }
        bean.courseInfo = beans;
        return bean;
    }
}
