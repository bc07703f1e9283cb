/*
 * Wires the two home buttons: Create opens ImageSelectionActivity and My Videos opens
 * MyVideoActivity. Neither call finishes this activity, so Back from either screen returns here.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.SplashExit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.ImageSelectionActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.MyVideoActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;

/**
 * The launcher and home screen: "Create" picks images for a new video, "My Videos" lists the
 * videos already made.
 */
public class ad_StartingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new ImageSelectionActivity on top of this one.
                startActivity(new Intent(ad_StartingActivity.this, ImageSelectionActivity.class));
            }
        });
        findViewById(R.id.btnMyVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyVideoActivity is started plainly, with no extras.
                startActivity(new Intent(ad_StartingActivity.this, MyVideoActivity.class));
            }
        });
    }
}
