/*
 * Holds one full-size, centred TextView as its child, and the setters pass text, colour and
 * typeface straight to it. The two shader methods replace the shader on that TextView's paint,
 * which draws over the plain colour. A call with enabled false changes nothing.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.unitil.StaticData;

/**
 * A sticker showing text. Its letters are painted in a colour, or with a pattern image or a
 * two-colour gradient from StaticData; the gradient is set last, so it wins when both are enabled.
 */
public class StickerTextView extends StickerView {
    private final TextView textView;

    public StickerTextView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Size 32 is in scaled pixels, the unit setTextSize uses by default.
        textView.setTextSize(32);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void settext(String text) {
        textView.setText(text);
    }

    public void settextcolor(int color) {
        textView.setTextColor(color);
    }

    public void settypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    /** Fills the letters with a pattern image of StaticData; disabled leaves them without one. */
    public void setshader(int pos, boolean enabled) {
        if (enabled) {
            // pos indexes StaticData.arrPattern directly, so callers pass the zero-based pattern
            // index, as AddtextActivity's TEXT_PATTERN_POS is.
            Bitmap pattern = BitmapFactory.decodeResource(getResources(), StaticData.arrPattern[pos]);
            // REPEAT on both axes tiles the pattern image across text larger than the bitmap.
            textView.getPaint().setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /** Fills the letters with a two-colour gradient of StaticData; disabled leaves them as they are. */
    public void setColorCombinationShaderAddText(int pos, boolean enabled) {
        if (enabled) {
            int[] colors = StaticData.arrColorCombination[pos];
            // The gradient runs vertically over one text-size height, from colors[0] at the top to
            // colors[1]. MIRROR reflects it back for lines further down.
            textView.getPaint().setShader(new LinearGradient(0, 0, 0, textView.getTextSize(), colors[0], colors[1], Shader.TileMode.MIRROR));
        }
    }
}
