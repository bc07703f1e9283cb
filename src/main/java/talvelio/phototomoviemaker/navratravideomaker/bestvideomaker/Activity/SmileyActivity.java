/*
 * Builds one tab per category, labelled 1 to 8 and sharing the row equally. The tapped category's
 * stickers appear in a four-column grid by giving the grid a new StickerAdapter. The tab index
 * selects both the category name and the drawable array, so CATAGORY_NAMES and CATAGORIES must
 * keep the same length and order. The screen opens on the first category.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter.StickerAdapter;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.unitil.Constant;

/**
 * Picks a sticker: a row of category tabs, and the chosen category's stickers in a grid.
 */
public class SmileyActivity extends AppCompatActivity {
    /** The category names StickerActivity accepts, in the order of the tabs. */
    private static final String[] CATAGORY_NAMES = {"frame1", "2", "3", "4", "5", "6", "7", "8"};
    /**
     * Sticker drawable arrays, one per tab, indexed the same way as CATAGORY_NAMES.
     */
    private static final int[][] CATAGORIES = {Constant.SMILEY_CATAGORY_1, Constant.SMILEY_CATAGORY_2,
            Constant.SMILEY_CATAGORY_3, Constant.SMILEY_CATAGORY_4, Constant.SMILEY_CATAGORY_5,
            Constant.SMILEY_CATAGORY_6, Constant.SMILEY_CATAGORY_7, Constant.SMILEY_CATAGORY_8};
    private RecyclerView rvStickers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smiley);
        rvStickers = findViewById(R.id.rvStickers);
        rvStickers.setLayoutManager(new GridLayoutManager(this, 4));
        LinearLayout llCategories = findViewById(R.id.llCategories);
        for (int i = 0; i < CATAGORY_NAMES.length; i++) {
            // A final copy of i, so each click listener keeps its own tab index.
            final int catagory = i;
            TextView tab = new TextView(this);
            tab.setText(String.valueOf(i + 1));
            tab.setTextColor(0xFFFFFFFF);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCatagory(catagory);
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the row's width.
            llCategories.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showCatagory(0);
    }

    private void showCatagory(int catagory) {
        // A fresh adapter replaces the old one, so the grid resets to the top of the new category.
        rvStickers.setAdapter(new StickerAdapter(this, CATAGORY_NAMES[catagory], CATAGORIES[catagory]));
    }
}
