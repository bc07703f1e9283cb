/* Small working replacement for the UniversalVideoView library, which no registry here serves. */
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;

/** A play/pause button that drives the video view it was given to. */
public class UniversalMediaController extends Button {
    private MediaController.MediaPlayerControl player;

    /**
     * No seek bar, time, title or fullscreen button, unlike the library's controller.
     */
    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Play");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    /** Shows the action that a tap would take. */
    void updatePausePlay() {
        setText(player.isPlaying() ? "Pause" : "Play");
    }
}
