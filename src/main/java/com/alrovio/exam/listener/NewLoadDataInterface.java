/*
 * Declares callbacks for a position, for starting a video by URL, and for downloading a course
 * item.
 */
package com.alrovio.exam.listener;

import com.alrovio.exam.bean.CourseDetails;

public interface NewLoadDataInterface {
    void loadPosition(int position);

    void startVideo(String videoUrl,int video_status, boolean state);

    void downVideo(CourseDetails.CourseInfoBean data,int position);
}
