/*
 * Keeps a static reference to the Application object, set in onCreate, so getInstance returns null
 * before then. Screens share selectedImages and the other fields through it, reading and writing
 * them without locking.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other;

import android.app.Application;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.model.ImageData;

import java.util.ArrayList;

/**
 * Holds the images chosen for the video, in their order, for every screen.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /** Set when the order of the images was changed. */
    public static boolean isBreak;
    /** Position of the image being edited. */
    public static int TEMP_POSITION;
    /**
     * Its order is the video order; ImageEditAdapter swaps entries in place.
     */
    public ArrayList<ImageData> selectedImages = new ArrayList<>();
    public boolean isEditModeEnable;
    /** Lowest position whose image was moved; above any position until a move. */
    public int min_pos = Integer.MAX_VALUE;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
