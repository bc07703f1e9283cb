/*
 * Lets the user decorate one chosen photo with clip-art stickers, text stickers and an overlay
 * image whose opacity follows a seek bar, then saves the composed picture as a JPEG and returns
 * its path. The photo is shown in imgEditStickerText, which can be mirrored either way. Stickers
 * are added as children of relativ from the results of SmileyActivity (request 3) and
 * AddtextActivity (request 2). Before a capture, the disable passes hide the handles of every
 * ClipArt, StickerView and ShapeView child so they stay out of the saved image. SaveImage then
 * snapshots relativ on the UI thread, trims its transparent border, writes the file in the
 * background, and finishes the activity with the path in the "ImgPath" extra.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils.ClipArt;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils.StickerTextView;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils.StickerView;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter.CustomAdapter_Overlay;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter.StickerAdapter;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.libffmpeg.FileUtils;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.MyApplication;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.unitil.Constant;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.unitil.StaticData;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.view.ShapeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class StickerActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_ADD_TEXT = 7;
    /**
     * Set by getMainFrameBitmap to the full, untrimmed capture of relativ. Because it is static,
     * it outlives this activity instance until the next capture replaces it.
     */
    public static Bitmap finalEditedImage;
    MyApplication application;
    SeekBar barOpacity;
    private Bitmap bitmap;
    Bitmap overlayBitmap;
    private LinearLayout btnSticker;
    private LinearLayout btnText;
    private LinearLayout btn_overlay;
    ClipArt ca;
    final Context context = this;
    private FrameLayout flMain;
    private FrameLayout flSticker;
    private int height;
    private LinearLayout horizontal;
    private ImageView imgEditStickerText;
    private GPUImageView ivSelectedImage;
    private StickerView mCurrentView;
    private ArrayList<View> mViews;
    RecyclerView overlay;
    RelativeLayout relativ;
    private ImageView overlayImage;
    private StickerAdapter stickerAdapter;
    StickerTextView stickerTextView;
    private ArrayList<Bitmap> stickerlist;
    String tempImgPath;
    int tempImgePosition;
    private LinearLayout vertical;
    private int width;
    /**
     * isSmileyAdded and chkaddText become true once a clip art or a text sticker is added, and
     * nothing here resets them. isCheckDisableSelected acts only when one of them is true.
     */
    boolean isSmileyAdded = false;
    boolean chkaddText = false;
    boolean isSelected = false;
    /**
     * Each new ClipArt and each new StickerTextView takes the next value of its own counter as its
     * view id, so both sequences start at 0.
     */
    int countStickerID = 0;
    int countTextID = 0;
    int divisionRatio = 1;

    /**
     * Labels for the overlay picker. Index i labels the drawable at index i of overlayImages, so
     * both lists must keep the same length and order (12 each).
     */
    ArrayList overlayNames = new ArrayList<>(Arrays.asList("BG 1", "BG 2", "BG 3", "BG 4", "BG 5", "BG 6", "BG 7", "BG 8", "BG 9", "BG 10", "BG 11", "BG 12"));
    ArrayList overlayImages = new ArrayList<>(Arrays.asList(R.drawable.over, R.drawable.over1, R.drawable.over2, R.drawable.over3, R.drawable.over4, R.drawable.over5, R.drawable.over6, R.drawable.over7, R.drawable.over8, R.drawable.over9, R.drawable.over10, R.drawable.over11));


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // Looks up adView77, so it must run after setContentView.
        RequestForBannerAd();
        // bindView must run before init and addListner, because both use the views it looks up.
        bindView();
        init();
        addListner();
    }

    private void bindView() {
        imgEditStickerText = findViewById(R.id.imgEditStickerText);
        btnSticker = findViewById(R.id.btnSticker);
        btnText = findViewById(R.id.btnText);
        relativ = findViewById(R.id.relativ);
        flMain = findViewById(R.id.flMain);
        overlay = findViewById(R.id.recyclerView2);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditedImage();
            }

            // Hides every sticker handle and leaves edit mode before SaveImage captures relativ,
            // so no control frames end up in the saved picture.
            private void saveEditedImage() {
                disableallSticker();
                disableallStickerViews();
                disableall();
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                new SaveImage().execute();
            }
        });
        btn_overlay=findViewById(R.id.btn_overlay);
        btn_overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows or hides the overlay picker and the opacity bar together. Any visibility
                // other than INVISIBLE, including GONE, leads to both being hidden.
                if (overlay.getVisibility() == View.INVISIBLE) {
                    overlay.setVisibility(View.VISIBLE);
                    barOpacity.setVisibility(View.VISIBLE);
                }else{
                    overlay.setVisibility(View.INVISIBLE);
                    barOpacity.setVisibility(View.INVISIBLE);
                }
            }
        });
        vertical = findViewById(R.id.vertical);
        vertical.setOnClickListener(new View.OnClickListener() {
            private String tempImgePosition;

            public void onClick(View v) {
                // Mirrors the photo left to right by toggling scaleX between 1 and -1; a second
                // tap restores it.
                if (imgEditStickerText.getScaleX() == 1.0f) {
                    imgEditStickerText.setScaleX(-1.0f);
                    return;
                }
                imgEditStickerText.setScaleX(1.0f);
            }
        });
        horizontal = findViewById(R.id.horizontal);
        horizontal.setOnClickListener(new View.OnClickListener() {
            private String tempImgePosition;

            public void onClick(View v) {
                // The same toggle on scaleY, which mirrors the photo top to bottom.
                if (imgEditStickerText.getScaleY() == 1.0f) {
                    imgEditStickerText.setScaleY(-1.0f);
                    return;
                }
                imgEditStickerText.setScaleY(1.0f);
            }
        });
        overlayImage=findViewById(R.id.selectedImage23);
        barOpacity=findViewById(R.id.opacity);
        // Applies the bar's starting progress as the overlay alpha before any drag.
        // ImageView.setAlpha(int) takes a value from 0 (invisible) to 255 (opaque).
        int progress = barOpacity.getProgress();
        overlayImage.setAlpha(progress);
        // The listener field is set by its initializer when the activity object is constructed, so
        // it is already non-null here.
        barOpacity.setOnSeekBarChangeListener(this.barOpacityOnSeekBarChangeListener);

        // A horizontal row of overlay thumbnails built from the two parallel lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        overlay.setLayoutManager(layoutManager);
        CustomAdapter_Overlay overlayAdapter = new CustomAdapter_Overlay(this, overlayNames, overlayImages);
        overlay.setAdapter(overlayAdapter);
        overlayAdapter.setOnItemClickListener(new CustomAdapter_Overlay.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Log.d("tag", "onItemClick position: " + position);
                // The overlay shown and the decoded bitmap both come from overlayImages at the
                // clicked position, which parallels the labels in overlayNames.
                overlayImage.setImageResource((Integer) overlayImages.get(position));
                overlayBitmap=BitmapFactory.decodeResource(getResources(),(Integer) overlayImages.get(position));
            }

            @Override
            public void onItemLongClick(int position, View v) {
                Log.d("tag", "onItemLongClick pos = " + position);
            }
        });
    }

    SeekBar.OnSeekBarChangeListener barOpacityOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Reads the bar's own progress rather than the progress argument; both hold the same
            // value when this callback fires.
            overlayImage.setAlpha(barOpacity.getProgress());
        }
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };


    private void init() {
        application = MyApplication.getInstance();
        // The "position" extra is required, because getExtras() must not return null here. Its
        // value indexes application.selectedImages.
        tempImgePosition = getIntent().getExtras().getInt("position");
        bitmap = BitmapFactory.decodeFile(String.valueOf(tempImgePosition));
        try {
            new ExifInterface(String.valueOf(tempImgePosition));
        } catch (IOException e) {
            e.printStackTrace();
        }

        mViews = new ArrayList<View>();
        // Glide loads the chosen image's imagePath asynchronously into the photo view that the
        // flip buttons mirror.
        Glide.with(context)
                .load(application.selectedImages.get(tempImgePosition).imagePath)
                .into(imgEditStickerText);

    }

    private void addListner() {
        btnSticker.setOnClickListener(this);
        btnText.setOnClickListener(this);
        flMain.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSticker:
                // Request code 3 is the code that onActivityResult maps to a clip-art pick.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);

                break;
            case R.id.btnText: {
                Intent addTextIntent = new Intent(getApplicationContext(), AddtextActivity.class);
                // Request code 2 is handled as a new text sticker. Handles on the existing
                // stickers are hidden right after the launch.
                startActivityForResult(addTextIntent, 2);
                disableall();
                disableallStickerViews();
                disableallSticker();



                break;
            }


            case R.id.flMain:
                // Tapping the background takes the current StickerView, if there is one, out of
                // edit mode.
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }

                break;
        }

    }

    /**
     * Keeps at most one StickerView in edit mode: the previous one is switched off before the new
     * one is switched on. stickerView must not be null.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        mCurrentView.setInEdit(true);
    }


    @SuppressLint({"NewApi"})
    private Bitmap getMainFrameBitmap() {
        // The drawing cache renders relativ as laid out on screen. Copying it with createBitmap
        // keeps the pixels after the cache is turned off again.
        relativ.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.relativ.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }
        relativ.setDrawingCacheEnabled(false);
        // Holds the untrimmed capture; only the trimmed copy below is returned.
        finalEditedImage = bitmap;

        // Crop the capture to the bounds of its non-transparent pixels
        int fullHeight = bitmap.getHeight();
        int fullWidth = bitmap.getWidth();
        int color;
        int top = fullHeight;
        int bottom = top;
        int left = fullWidth;
        int right = left;
        // Scans every pixel, and any value other than 0 counts as content. left and top keep the
        // smallest x and y found. right and bottom keep the distance of the largest x and y from
        // the far edge. All four start at the full size, so the first hit sets them.
        for (int x = 0; x < fullWidth; x++) {
            for (int y = 0; y < fullHeight; y++) {
                color = bitmap.getPixel(x, y);
                if (color != 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (fullWidth - 1 - x < right) {
                        right = fullWidth - 1 - x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (fullHeight - 1 - y < bottom) {
                        bottom = fullHeight - 1 - y;
                    }
                }
            }
        }
        Log.e("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        // Example: a width of 10 with content only in columns 2 to 7 gives left 2 and right 10-1-7
        // = 2. The crop then starts at x 2 and is 10-2-2 = 6 wide, covering columns 2 to 7. Height
        // works the same way with top and bottom.
        return Bitmap.createBitmap(bitmap, left, top, (fullWidth - left) - right, (fullHeight - top) - bottom);
    }

    /**
     * Runs from onPostExecute on the UI thread, after doInBackground has set tempImgPath or
     * cleared it.
     */
    public void saveImage() {
        Intent returnIntent = new Intent(this, ImageEditActivity.class);
        returnIntent.putExtra("ImgPath", tempImgPath);
        // RESULT_CANCELED when the file could not be written. The caller reads the saved file path
        // from the "ImgPath" extra.
        setResult(tempImgPath != null ? RESULT_OK : RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request 2 carry the text and its style. Missing extras fall back to 0 or
        // false.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String text = data.getStringExtra("TEXT");
                int color = data.getIntExtra("TEXT_COLOR", 0);
                int typefacePos = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                int textPatternPostion = data.getIntExtra("TEXT_PATTERN_POS", 0);
                boolean textPatternEnable = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                int textShaderPosition = data.getIntExtra("TEXT_SHADER_POS", 0);
                boolean textShaderEnable = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);
                setNewText(text, color, typefacePos, textPatternPostion, textPatternEnable, textShaderPosition, textShaderEnable);
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Request 3 returns a category name and the index of the chosen clip art within that
            // category.
            selectSmileyCatagoryChoose(data.getStringExtra("CATAGORY_NAME"), data.getIntExtra("SELECT_SMILEY_POSITION", 0));
        }
    }


    private void setNewText(String text, int color, int typefacePos, int textPatternPostion, boolean textPatternEnable, int textShaderPosition, boolean textShaderEnable) {

        try {
            stickerTextView = new StickerTextView(this);
            stickerTextView.settext(text);
            stickerTextView.settextcolor(color);
            // typefacePos indexes StaticData.arrTextTypeface, and the font is loaded from the
            // assets' style folder. A bad index or a missing font file throws before addView, and
            // the catch below logs it, so no text is added.
            stickerTextView.settypeface(Typeface.createFromAsset(getAssets(), "style/" + StaticData.arrTextTypeface[typefacePos]));
            stickerTextView.setshader(textPatternPostion, textPatternEnable);
            stickerTextView.setColorCombinationShaderAddText(textShaderPosition, textShaderEnable);

            // Every new text sticker starts at a fixed 400x250 px in the centre of relativ.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 250);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            relativ.addView(stickerTextView, params);

            stickerTextView.setId(countTextID++);

            // Marks that a text was added so the disable pass runs, which hides the handles on
            // every existing sticker.
            chkaddText = true;
            isSelected = false;
            isCheckDisableSelected();

            // Tapping a text sticker runs the same handle-hiding pass.
            stickerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSelected = false;
                    isCheckDisableSelected();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs all three handle-hiding passes, but only after at least one text or clip art has been
     * added in this activity.
     */
    private void isCheckDisableSelected() {
        if (chkaddText || isSmileyAdded) {

            disableallSticker();
            disableallStickerViews();
            disableall();
        }
    }

    /**
     * Hides the control items of every StickerView child of relativ.
     */
    public void disableallStickerViews() {
        try {
            // Casts only the StickerView children. Other child types are skipped, and any
            // exception is logged instead of aborting the caller.
            for (int i = 0; i < relativ.getChildCount(); i++) {
                if (relativ.getChildAt(i) instanceof StickerView) {
                    StickerView imgView = (StickerView) relativ.getChildAt(i);
                    imgView.setControlItemsHidden();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void selectSmileyCatagoryChoose(String catagoryName, int smileyImgPosition) {
        try {
            Integer sPos = null;
            // Category 1 is named "frame1" and the others "2" to "8", matched ignoring case. Any
            // other name leaves sPos null, so unboxing it for getDrawable throws and the catch
            // logs it. An index past the end of the chosen array is caught the same way, and in
            // both cases no clip art is added.
            if (catagoryName.equalsIgnoreCase("frame1")) {
                sPos = Constant.SMILEY_CATAGORY_1[smileyImgPosition];
            } else if (catagoryName.equalsIgnoreCase("2")) {
                sPos = Constant.SMILEY_CATAGORY_2[smileyImgPosition];
            } else if (catagoryName.equalsIgnoreCase("3")) {
                sPos = Constant.SMILEY_CATAGORY_3[smileyImgPosition];
            } else if (catagoryName.equalsIgnoreCase("4")) {
                sPos = Constant.SMILEY_CATAGORY_4[smileyImgPosition];
            } else if (catagoryName.equalsIgnoreCase("5")) {
                sPos = Constant.SMILEY_CATAGORY_5[smileyImgPosition];
            } else if (catagoryName.equalsIgnoreCase("6")) {
                sPos = Constant.SMILEY_CATAGORY_6[smileyImgPosition];
            } else if (catagoryName.equalsIgnoreCase("7")) {
                sPos = Constant.SMILEY_CATAGORY_7[smileyImgPosition];
            } else if (catagoryName.equalsIgnoreCase("8")) {
                sPos = Constant.SMILEY_CATAGORY_8[smileyImgPosition];
            }
            setNewSmiley(ContextCompat.getDrawable(getApplicationContext(), sPos));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setNewSmiley(Drawable drawable) {
        try {
            // The ClipArt is added with relativ's default layout params. Text stickers, by
            // contrast, get a fixed centred size.
            ca = new ClipArt(this, drawable);
            relativ.addView(ca);
            isSelected = false;
            isSmileyAdded = true;

            // Ids come from countStickerID, which is separate from the text counter.
            ca.setId(countStickerID++);
            isCheckDisableSelected();
            ca.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    isSelected = false;
                    isCheckDisableSelected();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls disableAll on every ClipArt child. Unlike disableallStickerViews, it has no try/catch,
     * so an exception reaches the caller.
     */
    public void disableallSticker() {
        for (int i = 0; i < relativ.getChildCount(); i++) {
            if (relativ.getChildAt(i) instanceof ClipArt) {
                ClipArt imgView = (ClipArt) relativ.getChildAt(i);
                imgView.disableAll();
            }
        }
    }

    /**
     * The same pass for ShapeView children.
     */
    public void disableall() {
        for (int i = 0; i < relativ.getChildCount(); i++) {
            if (relativ.getChildAt(i) instanceof ShapeView) {
                ShapeView imgView = (ShapeView) relativ.getChildAt(i);
                imgView.disableAll();

            }
        }
    }

    /**
     * Each tap on done creates a new task, because an AsyncTask instance can run only once. The
     * non-cancelable dialog blocks further taps until the save ends.
     */
    public class SaveImage extends AsyncTask<Void, Void, Void> {
        private ProgressDialog mProgressDialog;
        private Bitmap loadBitmap;

        public void onPreExecute() {
            super.onPreExecute();
            // The handles are hidden again here, so a capture started from any path leaves them
            // out.
            disableallSticker();
            disableallStickerViews();
            disableall();
            // Captured on the UI thread; only the JPEG is written in the background.
            loadBitmap = getMainFrameBitmap();
            this.mProgressDialog = new ProgressDialog(StickerActivity.this);
            this.mProgressDialog.setMessage("Saving image");
            this.mProgressDialog.setIndeterminate(true);
            // Not cancelable, so the user cannot change stickers while the image is being
            // saved.
            this.mProgressDialog.setCancelable(false);
            this.mProgressDialog.show();
        }

        public Void doInBackground(Void... arg0) {
            Log.e("TAG", "saveImageInCache is called");
            if (!FileUtils.TEMP_IMG_DIRECTORY.exists()) {
                FileUtils.TEMP_IMG_DIRECTORY.mkdirs();
            }
            // The name is the current time to the second, so two saves within the same second
            // target the same file and the later one overwrites it.
            String imgName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imgFullName = imgName + ".jpeg";
            File newFile = new File(FileUtils.TEMP_IMG_DIRECTORY + "/" + imgName + ".jpeg");
            newFile.renameTo(newFile);
            // tempImgPath is written here on the background thread and read by saveImage on the UI
            // thread after onPostExecute.
            tempImgPath = FileUtils.TEMP_IMG_DIRECTORY + "/" + imgFullName;
            Log.e("cache uri=", tempImgPath);
            try (FileOutputStream out = new FileOutputStream(newFile)) {
                // JPEG has no alpha channel, and quality 100 is the maximum. Transparent pixels
                // left inside the trimmed area are flattened when encoded.
                loadBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                // Asks the media scanner to index the new file so gallery apps can list it. This
                // only runs when the write succeeded.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(tempImgPath))));
            } catch (Exception e) {
                e.printStackTrace();
                // No path is returned for a file that was not written.
                tempImgPath = null;
            }
            return null;
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The dismiss is wrapped in a try, so a failed dismiss still lets saveImage return
                // the result and finish.
                mProgressDialog.dismiss();
                this.mProgressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ends the activity, with RESULT_OK or RESULT_CANCELED chosen from tempImgPath.
            saveImage();
        }
    }
    private void RequestForBannerAd() {
        // Initialises the ads SDK with the id stored in the Banner string resource, then loads one
        // banner request into adView77.
        MobileAds.initialize(StickerActivity.this, getResources().getString(R.string.Banner));
        AdView mAdView = findViewById(R.id.adView77);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
