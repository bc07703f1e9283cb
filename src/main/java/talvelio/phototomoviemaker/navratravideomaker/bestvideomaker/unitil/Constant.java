/*
 * Sticker drawable ids for eight categories, two stickers each; each category starts with the
 * previous category's second sticker, so neighbouring categories overlap by one.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.unitil;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;

/**
 * The stickers of each category of SmileyActivity.
 */
public class Constant {
    public static int[] SMILEY_CATAGORY_1 = {R.drawable.sticker1, R.drawable.sticker2};
    public static int[] SMILEY_CATAGORY_2 = {R.drawable.sticker2, R.drawable.sticker3};
    public static int[] SMILEY_CATAGORY_3 = {R.drawable.sticker3, R.drawable.sticker4};
    public static int[] SMILEY_CATAGORY_4 = {R.drawable.sticker4, R.drawable.sticker5};
    public static int[] SMILEY_CATAGORY_5 = {R.drawable.sticker5, R.drawable.sticker6};
    public static int[] SMILEY_CATAGORY_6 = {R.drawable.sticker6, R.drawable.sticker7};
    public static int[] SMILEY_CATAGORY_7 = {R.drawable.sticker7, R.drawable.sticker8};
    /**
     * The eighth category wraps round to sticker1, the first sticker of category 1.
     */
    public static int[] SMILEY_CATAGORY_8 = {R.drawable.sticker8, R.drawable.sticker1};
}
