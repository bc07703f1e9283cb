/*
 * Lets the user reorder, replace and confirm the images in a two-column grid before moving on to
 * the video preview. onCreate turns on MyApplication's edit mode and starts loading a native
 * banner and an interstitial ad. init() then attaches ImageEditAdapter and a DragCallback, through
 * ItemTouchHelper, to the grid. Each drag step swaps two items through the adapter, lowers
 * application.min_pos to the smallest index touched and sets MyApplication.isBreak. A result for
 * request 999 replaces one entry of application.selectedImages and rebuilds the adapter. done()
 * clears edit mode, then either returns RESULT_OK to a caller that passed extra_from_preview or
 * opens Video_Preview_Activity and shows the interstitial if it has loaded.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter.ImageEditAdapter;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.model.ImageData;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.EmptyRecyclerView;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.MyApplication;

public class ImageEditActivity extends AppCompatActivity {
    ImageView back, done;
    private MyApplication application;
    private EmptyRecyclerView rvSelectedImages;
    private ImageEditAdapter imageEditAdapter;
    public static boolean isEdit;
    private NativeBannerAd mNativeBannerAd;


    @Override
    public View onCreateView(@Nullable View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);

    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        return super.onCreateView(name, context, attrs);
    }

    /**
     * Set in onCreate from whether the starting intent has extra_from_preview. It decides whether
     * done() and the back key return to the caller or navigate onward.
     */
    public boolean isFromPreview = false;
    private InterstitialAd mInterstitialAd;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_album);
        // Runs after setContentView, because the banner listener's onAdLoaded looks up
        // native_banner_ad_container with findViewById.
        loadFBNativeBannerAd(ImageEditActivity.this);

        // Must come before loadAdmobInterstitial, which does nothing while mInterstitialAd is
        // still null.
        initAdmobInterstitial();
        loadAdmobInterstitial();

        isFromPreview = getIntent().hasExtra("extra_from_preview");
        application = MyApplication.getInstance();
        // Edit mode stays on for the whole life of this screen; in this class only done() sets it
        // back to false.
        application.isEditModeEnable = true;
        // bindView must run before init(), which uses rvSelectedImages.
        bindView();
        done = findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        init();

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toolbar back arrow always opens ImageSelectionActivity. Unlike
                // onBackPressed, it does not check isFromPreview.
                Intent i = new Intent(ImageEditActivity.this, ImageSelectionActivity.class);
                startActivity(i);

            }
        });
    }

    private void bindView() {
        rvSelectedImages = findViewById(R.id.rvVideoAlbum);
    }

    private void init() {
        GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        imageEditAdapter = new ImageEditAdapter(this);
        rvSelectedImages.setLayoutManager(manager);
        rvSelectedImages.setItemAnimator(new DefaultItemAnimator());
        rvSelectedImages.setEmptyView(findViewById(R.id.list_empty));
        rvSelectedImages.setAdapter(imageEditAdapter);
        // itemTouchCallback is a field initialised at declaration, so it already holds a
        // DragCallback when onCreate reaches this line.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(rvSelectedImages);
    }

    private void addListener() {
    }

    /**
     * Redraws every cell from the adapter's current data each time the activity returns to the
     * foreground. The null check covers a call before init() has built the adapter.
     */
    public void onResume() {
        super.onResume();
        if (imageEditAdapter != null) {
            imageEditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Request 999 with RESULT_OK replaces the image at
     * MyApplication.TEMP_POSITION with the returned path. Removing and then adding at the same
     * index keeps the list size and the order of the other images.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == RESULT_OK) {
            application.selectedImages.remove(MyApplication.TEMP_POSITION);
            ImageData model = new ImageData();
            model.setImagePath(data.getExtras().getString("ImgPath"));
            application.selectedImages.add(MyApplication.TEMP_POSITION, model);
            setupAdapter();
        }
    }

    /**
     * Rebuilds the layout manager and adapter as init() does, but does not attach a new
     * ItemTouchHelper. The old helper stays attached to the RecyclerView, and because DragCallback
     * reads the imageEditAdapter field, drags act on the new adapter.
     */
    private void setupAdapter() {
        GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        imageEditAdapter = new ImageEditAdapter(this);
        rvSelectedImages.setLayoutManager(manager);
        rvSelectedImages.setItemAnimator(new DefaultItemAnimator());
        rvSelectedImages.setEmptyView(findViewById(R.id.list_empty));
        rvSelectedImages.setAdapter(imageEditAdapter);
    }

    /**
     * Turns ItemTouchHelper drag events into adapter swaps and records shared reorder state in
     * MyApplication.
     */
    class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Flags are built for the drag state only, so swiping is never enabled and onSwiped
            // stays empty.
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, 51);
        }

        /**
         * When a drag ends, the whole grid is redrawn once rather than on every move.
         */
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                imageEditAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
            // Swaps by the holders' current adapter positions. Dragging an item from index 0 to
            // index 2 arrives as two steps, swap(0,1) then swap(1,2), which carry the item along
            // one cell at a time.
            imageEditAdapter.swap(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            // min_pos only ever decreases here. For example, with min_pos at 5, a move from 3 to 2
            // sets it to 2, and a later move from 4 to 6 leaves it at 2.
            application.min_pos = Math.min(application.min_pos, Math.min(fromPos, toPos));
            // Set on every move and never cleared in this class.
            MyApplication.isBreak = true;
        }

        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        /**
         * Returning true accepts every target, which is what makes ItemTouchHelper go on to call
         * onMoved.
         */
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return true;
        }
    }

    ItemTouchHelper.Callback itemTouchCallback = new DragCallback();




    /**
     * Clears edit mode before leaving. When opened from the preview, it returns RESULT_OK and
     * finishes; otherwise it starts the preview.
     */
    private void done() {
        application.isEditModeEnable = false;

        if (isFromPreview) {
            setResult(RESULT_OK);
            finish();

        } else {


            loadPreview();
        }
    }



    private void loadPreview() {
        startActivity(new Intent(this, Video_Preview_Activity.class));
        // Shown right after the preview is started. If no interstitial has loaded yet, the preview
        // opens without an ad.
        showAdmobIntrestitial();

    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key does not finish this activity by
        // default. From the preview it acts like done(); otherwise it opens
        // ImageSelectionActivity.
        if (isFromPreview) {
            done();

        } else {
            startActivity(new Intent(this, ImageSelectionActivity.class));
        }
    }

    /**
     * The listener renders the ad at HEIGHT_120 into native_banner_ad_container once it loads.
     * Load failures and other events are only logged, and the container stays empty.
     */
    private void loadFBNativeBannerAd(final Context context) {
        // Instantiate a NativeBannerAd object.
        mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("FB", " Native banner ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", " Native banner ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Banner Ad into Container
                View adView = NativeBannerAdView.render(context, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                LinearLayout nativeAdContainer = findViewById(R.id.native_banner_ad_container);
                // A view is added each time an ad loads, and loadAd is called once per onCreate.
                nativeAdContainer.addView(adView);
                Log.e("FB", "Native banner ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("FB", "Native banner ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("FB", "Native banner ad impression logged!");
            }
        });

        // Request an ad
        mNativeBannerAd.loadAd();

    }

    /**
     * Only onAdClosed adds behaviour: it requests a new ad, so a later showAdmobIntrestitial call
     * can find one ready. The other overrides just call super.
     */
    public void initAdmobInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                loadAdmobInterstitial();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }

            public void onAdClicked() {
                super.onAdClicked();
            }

            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }


    public void loadAdmobInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showAdmobIntrestitial() {
        // Shows the ad only once it has finished loading; otherwise the call does nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }


}
