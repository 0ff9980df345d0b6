/*
 * Plays one video from a URL with the platform VideoView and its standard MediaController. Callers
 * go through start, which puts the URL under "videoUrl". onCreate reads it back, and a missing or
 * empty URL closes the screen at once. Playback pauses in onPause and stops in onDestroy.
 */
package com.zenderio.baby.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenderio.teacher.R;

// 视频播放
public class SimplePlayer extends AppCompatActivity {
    VideoView videoView;

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("videoUrl", videoUrl);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so it is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_player);
        // Assigned before the URL check, so onPause and onDestroy still find the view when the
        // screen closes early.
        videoView = findViewById(R.id.video_view);
        String url = getIntent().getStringExtra("videoUrl");
        // Both null and "" finish before any player is set up.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guards against setContentView or findViewById not having run.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Playback stops before super.onDestroy tears the view down.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
