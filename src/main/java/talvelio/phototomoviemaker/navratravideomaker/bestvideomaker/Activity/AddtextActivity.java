/*
 * Builds four spinners for font, colour, pattern and colour combination. On done it packs the
 * typed text and the picked positions into the result intent and finishes. The pattern and
 * colour-combination lists start with a none entry, so their spinner positions are one higher than
 * the StaticData index they send back. A separate flag says whether any pattern or combination was
 * picked.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.unitil.StaticData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Writes the text of a new text sticker and picks its font, colour, and optionally a pattern or a
 * colour combination. Done returns them to the caller.
 */
public class AddtextActivity extends AppCompatActivity {
    /** The values of the colour names in R.array.text_colors. */
    private static final int[] TEXT_COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};
    private EditText etText;
    private Spinner spFont, spColor, spPattern, spShader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtext);
        etText = findViewById(R.id.etText);
        // Font names come straight from StaticData.arrTextTypeface, so the spinner position is
        // also the index sent back as TEXT_TYPEFACE_POS.
        spFont = spinner(R.id.spFont, new ArrayList<>(Arrays.asList(StaticData.arrTextTypeface)));
        // The colour spinner's position indexes TEXT_COLORS, so the string array and TEXT_COLORS
        // must list the same colours in the same order.
        spColor = spinner(R.id.spColor, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.text_colors))));
        spPattern = spinner(R.id.spPattern, optional("Pattern ", StaticData.arrPattern.length));
        spShader = spinner(R.id.spShader, optional("Colours ", StaticData.arrColorCombination.length));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    /**
     * Finds the spinner by id, fills it with the given names as plain dropdown rows and returns
     * it.
     */
    private Spinner spinner(int id, ArrayList<String> items) {
        Spinner spinner = findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
        return spinner;
    }

    /** "None" followed by one name a choice, so that nothing is picked at first. */
    private ArrayList<String> optional(String name, int count) {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.none));
        for (int i = 1; i <= count; i++) {
            items.add(name + i);
        }
        return items;
    }

    private void done() {
        String text = etText.getText().toString();
        // Text made only of spaces counts as empty: a toast asks for text and the activity stays
        // open with no result set.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: with the pattern spinner on its fourth row, Pattern 3, TEXT_PATTERN_POS is 3 -
        // 1 = 2 and TEXT_PATTERN_ENABLED is true. On None the position would be -1, so Math.max
        // sends 0 with enabled false.
        Intent data = new Intent()
                .putExtra("TEXT", text)
                .putExtra("TEXT_COLOR", TEXT_COLORS[spColor.getSelectedItemPosition()])
                .putExtra("TEXT_TYPEFACE_POS", spFont.getSelectedItemPosition())
                .putExtra("TEXT_PATTERN_POS", Math.max(0, spPattern.getSelectedItemPosition() - 1))
                .putExtra("TEXT_PATTERN_ENABLED", spPattern.getSelectedItemPosition() > 0)
                .putExtra("TEXT_SHADER_POS", Math.max(0, spShader.getSelectedItemPosition() - 1))
                .putExtra("TEXT_SHADER_ENABLED", spShader.getSelectedItemPosition() > 0);
        // RESULT_OK with these extras goes to the activity that started this one for a result.
        setResult(RESULT_OK, data);
        finish();
    }
}
