/*
 * Three lookup tables for styling text stickers: font file names, pattern drawable ids and
 * gradient colour pairs, each read by index.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.unitil;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;

public class StaticData {
    /** Font files of the text stickers, under assets/style/. */
    public static String[] arrTextTypeface = {"DejaVuSansMono.ttf", "DejaVuSansMono-Oblique.ttf", "DejaVuSerifCondensed-Bold.ttf"};
    /** Pattern images that fill the letters of a text sticker. */
    public static int[] arrPattern = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern4};
    /** Colour pairs of the text stickers' gradients. */
    public static int[][] arrColorCombination = {
            {0xFFFF5722, 0xFFFFEB3B}, {0xFF2196F3, 0xFF00E676}, {0xFF9C27B0, 0xFFE91E63}, {0xFF000000, 0xFFFFFFFF}};
}
