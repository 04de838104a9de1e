/*
 * Plays one entry from a list of paths passed in the intent and measures how long it actually
 * played. onResume seeks to the saved spot and starts the clock; onPause saves the spot and stops
 * the clock, and so does completion. When the activity is finishing, the summed seconds go out in
 * one event.
 */
package com.alrovio.exam.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.VideoView;

import com.alrovio.exam.R;
import com.alrovio.exam.bean.AppEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays the stream URL or downloaded file it is handed. When it is left, it posts
 * AppEvent(0, seconds spent playing) for CourseInfoActivity to record.
 */
public class BaseVideoPlayerActivity extends AppCompatActivity {
    private VideoView video_view;
    private int position;
    /**
     * -1 means the clock is stopped; elapsedRealtime is never negative, so any other value is a
     * start time.
     */
    private long playingSince = -1;
    private long playedMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        video_view = (VideoView) findViewById(R.id.video_view);
        // The intent must carry MediaIdList; the index defaults to 0.
        video_view.setVideoPath(intent.getStringArrayListExtra("MediaIdList").get(intent.getIntExtra("CurrentPosInMediaIdList", 0)));
        video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopCounting();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        video_view.seekTo(position);
        video_view.start();
        playingSince = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        position = video_view.getCurrentPosition();
        video_view.pause();
        stopCounting();
        // Only a pause that finishes the activity posts, so several pause and resume cycles add
        // up: 90 s then 30 s give AppEvent(0, 120).
        if (isFinishing()) {
            EventBus.getDefault().post(new AppEvent(0, playedMillis / 1000));
        }
    }

    private void stopCounting() {
        // The guard keeps a completion followed by onPause from counting the same span twice.
        if (playingSince >= 0) {
            playedMillis += SystemClock.elapsedRealtime() - playingSince;
            playingSince = -1;
        }
    }
}
