/*
 * Plays the video whose path arrives in the intent's EXTRA_TEXT, in a UniversalVideoView sized to
 * a 720:405 frame, and loads an Audience Network native ad into native_ad_container72. onCreate
 * initialises Audience Network, registers a test device, starts the ad load and then calls
 * bindView to wire up the player. The video path is set only inside a runnable posted to the video
 * layout, once its width is known. onPause saves the playback position. Back opens Main2Activity
 * and finishes this screen.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;

/**
 * All VideoViewCallback methods are empty, so registering the callback has no effect here.
 */
public class PreviewActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {
    String videoOutput;
    UniversalVideoView mVideoView;
    UniversalMediaController mMediaController;
    View mVideoLayout;
    /**
     * Playback position in milliseconds, saved by onPause only while the video is playing.
     */
    int mSeekPosition;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer, adView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);

        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice(getResources().getString(R.string.Facebook_device_key));
        loadFBNativeAd(PreviewActivity.this);
        bindView();
    }

    int cachedHeight;

    private void bindView() {
        videoOutput = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        mVideoView = findViewById(R.id.videoView);
        mMediaController = findViewById(R.id.media_controller);
        mVideoLayout = findViewById(R.id.video_layout);
        // The controller is attached first, before the posted runnable later sets the path.
        mVideoView.setMediaController(mMediaController);
        setVideoAreaSize();
        mVideoView.setVideoViewCallback(this);
        if (mSeekPosition > 0) {
            mVideoView.seekTo(mSeekPosition);

        }
        mVideoView.start();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setVideoAreaSize() {
        // Posting defers the work until after layout, when getWidth returns the real width instead
        // of 0.
        mVideoLayout.post(new Runnable() {
            public void run() {
                // For example, a width of 1080 gives 1080 × 405 / 720 = 607.5, which the int cast
                // truncates to 607.
                cachedHeight = (int) ((mVideoLayout.getWidth() * 405.0f) / 720.0f);
                ViewGroup.LayoutParams videoLayoutParams = mVideoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                mVideoLayout.setLayoutParams(videoLayoutParams);
                // The path is set only after the layout has been resized, so playback starts in
                // the final frame size.
                mVideoView.setVideoPath(videoOutput);
                mVideoView.requestFocus();
            }
        });
    }


    /**
     * Main2Activity is started before this activity finishes.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Main2Activity.class));
        finish();
        super.onBackPressed();

    }

    public void onStart(MediaPlayer mediaPlayer) {

    }

    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    public void onPause(MediaPlayer mediaPlayer) {

    }

    public void onScaleChange(boolean isFullscreen) {
    }
    @Override
    public void onPause() {
        // Saves the position and pauses only while playing; a paused or finished video keeps the
        // earlier mSeekPosition.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mSeekPosition = mVideoView.getCurrentPosition();

            mVideoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // loadFBNativeAd assigns nativeAd in onCreate, so it is already set by the time onDestroy
        // runs.
        nativeAd.destroy();
        super.onDestroy();
    }
    private void loadFBNativeAd(final Context context) {

        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("FB", " Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("FB", " Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                View adView = NativeAdView.render(context, nativeAd);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container72);
                // Converts 250 dp to pixels, with the + 0.5 rounding to the nearest pixel. At
                // density 2.0 this is 250 × 2 + 0.5 = 500.5, which becomes 500.
                int IMAGE_HEIGHT = (int) (250 * getResources().getDisplayMetrics().density + 0.5f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        IMAGE_HEIGHT);


                // The rendered view fills the container's width at the fixed 250 dp height.
                nativeAdContainer.addView(adView, params);

                Log.d("FB", "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.e("FB", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e("FB", "Native ad impression logged!");
            }
        };
        // The listener is set before loadAd is called, so it receives every event from that load.
        nativeAd.setAdListener(nativeAdListener);


        // Request an ad
        nativeAd.loadAd(
                NativeAdBase.MediaCacheFlag.ALL);

    }

	
    
}
