/* Small working replacement for the UniversalVideoView library, which no registry here serves. */
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that tells its callback when playback starts and pauses. */
public class UniversalVideoView extends VideoView {
    private VideoViewCallback callback;
    private UniversalMediaController controller;
    private MediaPlayer mediaPlayer;

    /**
     * Only onStart and onPause are ever called here, unlike the library, which also reports scale
     * changes and buffering.
     */
    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
            }
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setMediaPlayer(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        super.start();
        if (callback != null) {
            callback.onStart(mediaPlayer);
        }
        if (controller != null) {
            controller.updatePausePlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (callback != null) {
            callback.onPause(mediaPlayer);
        }
        if (controller != null) {
            controller.updatePausePlay();
        }
    }
}
