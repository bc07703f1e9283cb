/*
 * Test helpers that move between screens the way Robolectric records them: a started intent is
 * taken from the starting activity's shadow and used to build the next activity, and a result is
 * handed back through the caller's shadow. Other helpers write one-colour PNG pictures to the
 * Pictures folder, wait on the main looper for a condition, read a centre pixel, and fill or read
 * MyApplication's selected-image list.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.model.ImageData;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the tests take through the app's screens, as a user would. */
public final class Screens {

    /** Opens the screen that {@code from} started last, checking what it is. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Taking the intent removes it from the shadow's queue, so a later call sees only screens
        // started afterwards; a screen of the wrong class fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen is visible and its views are laid
        // out.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that {@code caller} started last for a result. */
    public static <T extends Activity> T openForResult(Activity caller, Class<T> screen) {
        // Unlike open, this does not check the class of the started screen.
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands what a screen returned to the screen that started it for the result. */
    public static void returnTo(Activity caller, Activity screen) {
        // The screen's own intent matches the caller's request, so the result arrives under the
        // request code the caller used.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Runs the main looper until the condition holds; Glide and AsyncTask finish off it. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, so about 5 seconds or more, before the
        // final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static View row(Activity screen, int recyclerViewId, int position) {
        RecyclerView list = screen.findViewById(recyclerViewId);
        // A row that is not laid out has no view holder here and the call fails, so callers idle
        // first while the list is still loading.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Writes a picture of one colour into the Pictures folder. */
    public static String picture(String name, int width, int height, int color) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always PNG data at quality 100, whatever extension the name carries.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Waits until the ImageView shows a bitmap of this colour at its centre. */
    public static void assertShows(ImageView view, int colour) throws InterruptedException {
        idleUntil(() -> centreColour(view) == colour);
    }

    public static int centreColour(ImageView view) {
        // Any other drawable, or none, reads as 0, which no opaque colour equals, so assertShows
        // keeps waiting.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // For an 8 by 8 picture this reads pixel (4, 4).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Selects images as the picker does. */
    public static void select(String... paths) {
        for (String path : paths) {
            ImageData image = new ImageData();
            image.setImagePath(path);
            // Appends without clearing, so the list keeps images added earlier in the same test.
            MyApplication.getInstance().selectedImages.add(image);
        }
    }

    public static List<String> selected() {
        List<String> paths = new ArrayList<>();
        for (ImageData image : MyApplication.getInstance().selectedImages) {
            paths.add(image.imagePath);
        }
        return paths;
    }
}
