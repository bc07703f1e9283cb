/*
 * Robolectric tests of the path from the home screen through picking images, arranging them and
 * previewing them as a slideshow. The shared state is MyApplication's selected-image list, which
 * Screens.select fills and Screens.selected reads, so a test can start a screen directly with
 * images already chosen. Screens hands each started intent on to the next screen, and ShadowLooper
 * advances the main-thread clock so the preview's timed image changes can be seen.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Screens;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.SplashExit.ad_StartingActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.MyApplication;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrangeTest {

    @Test
    public void picksArrangesAndPreviewsTheImages() throws Exception {
        // Four files are written, but the picker must list only three of them; the colours let
        // later checks tell which image is on screen.
        String red = Screens.picture("a.jpg", 8, 8, Color.RED);
        Screens.picture("b.jpeg", 8, 8, Color.GREEN);
        String blue = Screens.picture("c.png", 8, 8, Color.BLUE);
        Screens.picture("d.gif", 8, 8, Color.BLACK);
        Activity home = Robolectric.buildActivity(ad_StartingActivity.class).setup().get();
        home.findViewById(R.id.btnCreate).performClick();
        ImageSelectionActivity picker = Screens.open(home, ImageSelectionActivity.class);
        assertEquals(3, ((RecyclerView) picker.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        // Done before any tap is the empty case: it must only show a toast and must not open the
        // arranger.
        picker.findViewById(R.id.done).performClick();
        assertEquals(picker.getString(R.string.select_images), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        // Taps on 0, 1 and 2 select three rows, and the second tap on 1 deselects it again,
        // leaving red and blue in tap order.
        for (int position : new int[]{0, 1, 2, 1}) {
            Screens.row(picker, R.id.rvImages, position).performClick();
        }
        assertEquals(asList(red, blue), Screens.selected());
        picker.findViewById(R.id.done).performClick();
        ImageEditActivity arranger = Screens.open(picker, ImageEditActivity.class);
        assertEquals(2, ((RecyclerView) arranger.findViewById(R.id.rvVideoAlbum)).getChildCount());

        arranger.findViewById(R.id.done).performClick();
        Video_Preview_Activity preview = Screens.open(arranger, Video_Preview_Activity.class);
        ImageView shown = preview.findViewById(R.id.ivPreview);
        Screens.assertShows(shown, Color.RED);
        // Each two-second step of the main clock moves the preview to its next image, and after
        // the last image it wraps back to the first.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.assertShows(shown, Color.BLUE);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.assertShows(shown, Color.RED);
    }

    @Test
    public void draggingACellSwapsItsImageLowersMinPosAndSetsBreak() {
        Screens.select("a", "b", "c");
        // isBreak is static, so it is cleared first; a value left from earlier could otherwise
        // make the last assertion pass without onMoved setting it.
        MyApplication.isBreak = false;
        ImageEditActivity arranger = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
        RecyclerView grid = arranger.findViewById(R.id.rvVideoAlbum);
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);

        // Dragging cell 1 onto cell 0: onMove must accept it, and onMoved at positions 1 and 0
        // swaps the two entries in the shared list, so min_pos becomes 0, the lower of the two.
        assertTrue(arranger.itemTouchCallback.onMove(grid, second, first));
        arranger.itemTouchCallback.onMoved(grid, second, 1, first, 0, 0, 0);
        assertEquals(asList("b", "a", "c"), Screens.selected());
        assertEquals(0, MyApplication.getInstance().min_pos);
        assertTrue(MyApplication.isBreak);
    }

    @Test
    public void anEditedImageReplacesOnlyItsOwnEntry() {
        Screens.select("a", "b", "c");
        ImageEditActivity arranger = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
        Screens.row(arranger, R.id.rvVideoAlbum, 1).performClick();
        IntentForResult edit = shadowOf(arranger).getNextStartedActivityForResult();
        assertEquals(999, edit.requestCode);
        assertEquals(StickerActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(1, edit.intent.getIntExtra("position", -1));

        // An OK result carrying ImgPath replaces only the entry at the position that was sent out,
        // here index 1, and leaves a and c in place.
        shadowOf(arranger).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("ImgPath", "edited"));
        assertEquals(asList("a", "edited", "c"), Screens.selected());
    }

    @Test
    public void doneReturnsToThePreviewThatOpenedTheArranger() throws Exception {
        // Before any image is selected the shared list is empty, so this arranger must show its
        // empty-list view.
        ImageEditActivity empty = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.list_empty).getVisibility());

        Screens.select(Screens.picture("a.png", 8, 8, Color.RED), Screens.picture("b.png", 8, 8, Color.BLUE));
        Video_Preview_Activity preview = Robolectric.buildActivity(Video_Preview_Activity.class).setup().get();
        ImageView shown = preview.findViewById(R.id.ivPreview);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.assertShows(shown, Color.BLUE);
        preview.findViewById(R.id.edit).performClick();
        ImageEditActivity arranger = Screens.openForResult(preview, ImageEditActivity.class);
        arranger.findViewById(R.id.done).performClick();
        // Done in an arranger opened for a result finishes it instead of starting another preview;
        // handing its result back must restart the preview from the first image, red.
        assertTrue(arranger.isFinishing());
        Screens.returnTo(preview, arranger);
        Screens.assertShows(shown, Color.RED);
    }
}
