/*
 * Drives a slideshow with a Handler created on the main thread: showNext loads the image at
 * position, advances it and reposts itself every two seconds. restartShow cancels any pending post
 * before running showNext, so only one chain of posts exists at a time. onDestroy cancels the
 * chain so no post runs after the activity is gone.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.MyApplication;

/**
 * Shows MyApplication.selectedImages in their order, one after another, looping. Edit reopens
 * ImageEditActivity; when it returns RESULT_OK the show starts again from the first image.
 */
public class Video_Preview_Activity extends AppCompatActivity {
    private static final int REQUEST_EDIT = 1;
    private static final long IMAGE_DURATION_MS = 2000;
    private MyApplication application;
    private ImageView ivPreview;
    private final Handler handler = new Handler();
    private int position;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            if (!application.selectedImages.isEmpty()) {
                // Wraps position into range, even after an edit shrank the list. For example, with
                // 3 images position 3 becomes 0 and the show loops.
                position %= application.selectedImages.size();
                Glide.with(Video_Preview_Activity.this).load(application.selectedImages.get(position).imagePath).into(ivPreview);
                position++;
            }
            // Reposted even when the list is empty, so the show starts by itself once images
            // appear.
            handler.postDelayed(this, IMAGE_DURATION_MS);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        application = MyApplication.getInstance();
        ivPreview = findViewById(R.id.ivPreview);
        findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_Preview_Activity.this, ImageEditActivity.class);
                startActivityForResult(intent.putExtra("extra_from_preview", true), REQUEST_EDIT);
            }
        });
        restartShow();
    }

    private void restartShow() {
        // Without this removal a second chain would run alongside the first and images would
        // change twice as often.
        handler.removeCallbacks(showNext);
        position = 0;
        showNext.run();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit request restarts the show; a cancelled edit lets it go on
        // where it was.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            restartShow();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(showNext);
        super.onDestroy();
    }
}
