/*
 * Robolectric tests of the image editor reached from the arranger: flipping, overlays, stickers,
 * text and saving. Each test selects one red 100 by 50 picture and opens the editor from its cell;
 * saving presses Done, waits for the editor to finish and hands its result back, so the saved path
 * replaces the picture in MyApplication's list. Sticker and text screens return through the
 * editor's onActivityResult, either opened for real or called directly with request codes 3 and 2.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Screens;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils.ClipArt;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils.StickerTextView;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.libffmpeg.FileUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageTest {
    /** The arranger holding one red picture. */
    private static ImageEditActivity arranger() throws Exception {
        // The 100 by 50 picture is twice as wide as it is tall;
        // savingCropsToTheNonTransparentPixels expects its capture to have empty rows above or
        // below it.
        Screens.select(Screens.picture("a.png", 100, 50, Color.RED));
        return Robolectric.buildActivity(ImageEditActivity.class).setup().get();
    }

    /** Opens the editor on the picture, as a tap on its cell does. */
    private static StickerActivity openEditor(ImageEditActivity arranger) throws Exception {
        Screens.row(arranger, R.id.rvVideoAlbum, 0).performClick();
        StickerActivity editor = Screens.openForResult(arranger, StickerActivity.class);
        Screens.assertShows(editor.findViewById(R.id.imgEditStickerText), Color.RED);
        return editor;
    }

    private static View lastOnPicture(StickerActivity editor) {
        ViewGroup picture = editor.findViewById(R.id.relativ);
        // Views added to the picture area go at the end of its child list, so the last child is
        // the most recently added sticker.
        return picture.getChildAt(picture.getChildCount() - 1);
    }

    private static Bitmap save(StickerActivity editor, ImageEditActivity arranger) throws Exception {
        editor.findViewById(R.id.done).performClick();
        // The looper is run until the editor finishes, so saving that completes after the click is
        // still waited for.
        Screens.idleUntil(editor::isFinishing);
        Screens.returnTo(arranger, editor);
        String path = shadowOf(editor).getResultIntent().getStringExtra("ImgPath");
        // The edited image must be written under the temp image folder and must take the place of
        // entry 0 in the shared list.
        assertTrue(path.startsWith(FileUtils.TEMP_IMG_DIRECTORY.getPath()));
        assertEquals(path, Screens.selected().get(0));
        return BitmapFactory.decodeFile(path);
    }

    @Test
    public void flipsDecoratesAndSavesThePictureInPlaceOfTheOriginal() throws Exception {
        ImageEditActivity arranger = arranger();
        StickerActivity editor = openEditor(arranger);
        ImageView picture = editor.findViewById(R.id.imgEditStickerText);
        // The vertical button mirrors the picture by setting scaleX to -1, and a second press
        // restores 1; horizontal does the same with scaleY.
        editor.findViewById(R.id.vertical).performClick();
        assertEquals(-1f, picture.getScaleX(), 0);
        editor.findViewById(R.id.vertical).performClick();
        assertEquals(1f, picture.getScaleX(), 0);
        editor.findViewById(R.id.horizontal).performClick();
        assertEquals(-1f, picture.getScaleY(), 0);
        editor.findViewById(R.id.horizontal).performClick();
        assertEquals(1f, picture.getScaleY(), 0);

        View overlays = editor.findViewById(R.id.recyclerView2);
        SeekBar opacity = editor.findViewById(R.id.opacity);
        editor.findViewById(R.id.btn_overlay).performClick();
        assertTrue(overlays.getVisibility() == View.VISIBLE && opacity.getVisibility() == View.VISIBLE);
        // Idling lets the overlay list lay out its rows, since row() needs a bound view holder at
        // position 1.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.row(editor, R.id.recyclerView2, 1).performClick();
        // The seek bar's progress becomes the overlay's image alpha unchanged: 40 gives alpha 40
        // out of 255.
        opacity.setProgress(40);
        ImageView overlay = editor.findViewById(R.id.selectedImage23);
        assertTrue(overlay.getDrawable() != null && overlay.getImageAlpha() == 40);
        editor.findViewById(R.id.btn_overlay).performClick();
        assertTrue(overlays.getVisibility() == View.INVISIBLE && opacity.getVisibility() == View.INVISIBLE);

        editor.findViewById(R.id.btnSticker).performClick();
        SmileyActivity stickers = Screens.openForResult(editor, SmileyActivity.class);
        ((ViewGroup) stickers.findViewById(R.id.llCategories)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.row(stickers, R.id.rvStickers, 1).performClick();
        Screens.returnTo(editor, stickers);
        // sticker4.png, the second of category "3", is green.
        assertEquals(Color.GREEN, Screens.centreColour((ImageView) ((ClipArt) lastOnPicture(editor)).getChildAt(0)));

        editor.findViewById(R.id.btnText).performClick();
        AddtextActivity text = Screens.openForResult(editor, AddtextActivity.class);
        ((EditText) text.findViewById(R.id.etText)).setText("Hello");
        ((Spinner) text.findViewById(R.id.spColor)).setSelection(3);
        ((Spinner) text.findViewById(R.id.spFont)).setSelection(2);
        ((Spinner) text.findViewById(R.id.spPattern)).setSelection(1);
        // The spinner choices above (colour 3, font 2, pattern 1) must come back as yellow text
        // with a typeface and a BitmapShader from the pattern.
        text.findViewById(R.id.done).performClick();
        Screens.returnTo(editor, text);
        TextView hello = (TextView) ((StickerTextView) lastOnPicture(editor)).getChildAt(0);
        assertEquals("Hello", hello.getText().toString());
        assertEquals(Color.YELLOW, hello.getCurrentTextColor());
        assertTrue(hello.getTypeface() != null && hello.getPaint().getShader() instanceof BitmapShader);

        // The overlay covers the whole picture area, so nothing is cropped.
        View area = editor.findViewById(R.id.relativ);
        Bitmap saved = save(editor, arranger);
        assertEquals(area.getWidth(), saved.getWidth());
        assertEquals(area.getHeight(), saved.getHeight());
        // Pixel 2 across at mid height must still look red under the faint overlay, and pixel (24,
        // 24) must be green from the sticker.
        int pixel = saved.getPixel(2, saved.getHeight() / 2);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 80);
        int sticker = saved.getPixel(24, 24);
        assertTrue(Color.green(sticker) > 200 && Color.red(sticker) < 80);
    }

    @Test
    public void aKnownStickerCategoryAddsItsStickerAndAnUnknownOneNothing() throws Exception {
        StickerActivity editor = openEditor(arranger());
        ViewGroup picture = editor.findViewById(R.id.relativ);
        // Request code 3 with category FRAME1 must add a ClipArt whose image is red at its centre;
        // an unknown name such as "9" must leave the number of views unchanged.
        shadowOf(editor).callOnActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("CATAGORY_NAME", "FRAME1"));
        assertEquals(Color.RED, Screens.centreColour((ImageView) ((ClipArt) lastOnPicture(editor)).getChildAt(0)));
        int views = picture.getChildCount();
        shadowOf(editor).callOnActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("CATAGORY_NAME", "9"));
        assertEquals(views, picture.getChildCount());
    }

    @Test
    public void anEmptyTextReturnsNothingAndAColourCombinationPaintsTheText() throws Exception {
        AddtextActivity text = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        // Done with no text is refused: a toast appears, and the screen stays open with no result.
        text.findViewById(R.id.done).performClick();
        assertEquals(text.getString(R.string.enter_text), ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        ((EditText) text.findViewById(R.id.etText)).setText("Hi");
        ((Spinner) text.findViewById(R.id.spShader)).setSelection(2);
        // Shader spinner position 2 must come back as TEXT_SHADER_POS 1, one less, with pattern
        // filling switched off.
        text.findViewById(R.id.done).performClick();
        Intent result = shadowOf(text).getResultIntent();
        assertFalse(result.getBooleanExtra("TEXT_PATTERN_ENABLED", true));
        assertEquals(1, result.getIntExtra("TEXT_SHADER_POS", -1));
        StickerActivity editor = openEditor(arranger());
        // Fed to the editor under request code 2, that result must paint the text with a
        // LinearGradient rather than a bitmap pattern.
        shadowOf(editor).callOnActivityResult(2, Activity.RESULT_OK, result);
        TextView hi = (TextView) ((StickerTextView) lastOnPicture(editor)).getChildAt(0);
        assertEquals("Hi", hi.getText().toString());
        assertTrue(hi.getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void savingCropsToTheNonTransparentPixels() throws Exception {
        ImageEditActivity arranger = arranger();
        StickerActivity editor = openEditor(arranger);
        boolean[] drawnOffTheUiThread = {false};
        ((ViewGroup) editor.findViewById(R.id.relativ)).addView(new View(editor) {
            @Override
            public void draw(Canvas canvas) {
                // Records whether the picture area is ever drawn on a thread other than the main
                // one during saving.
                drawnOffTheUiThread[0] |= Looper.myLooper() != Looper.getMainLooper();
                super.draw(canvas);
            }
        });
        Bitmap saved = save(editor, arranger);
        assertFalse(drawnOffTheUiThread[0]);
        // The static finalEditedImage is read as the capture before cropping, and the box around
        // its non-zero pixels is found below.
        Bitmap capture = StickerActivity.finalEditedImage;
        // Starting left and top at the size and right and bottom at -1 means any non-zero pixel
        // narrows them; with none found the box width would be -1 - width + 1, which is negative.
        int left = capture.getWidth(), top = capture.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < capture.getWidth(); x++) {
            for (int y = 0; y < capture.getHeight(); y++) {
                if (capture.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // The box must be shorter than the capture, so a crop really happened, and the saved file
        // must match the box exactly.
        assertTrue(bottom - top + 1 < capture.getHeight());
        assertEquals(right - left + 1, saved.getWidth());
        assertEquals(bottom - top + 1, saved.getHeight());
    }
}
