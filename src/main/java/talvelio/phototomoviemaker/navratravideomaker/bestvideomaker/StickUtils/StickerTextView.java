package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils;

import android.content.Context;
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
 * two-colour gradient from StaticData; the gradient wins when both are enabled.
 */
public class StickerTextView extends StickerView {
    private final TextView textView;
    private Shader patternShader;
    private Shader colorCombinationShader;

    public StickerTextView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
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

    public void setshader(int pos, boolean enabled) {
        patternShader = enabled ? new BitmapShader(BitmapFactory.decodeResource(getResources(), StaticData.arrPattern[pos]),
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) : null;
        applyShader();
    }

    public void setColorCombinationShaderAddText(int pos, boolean enabled) {
        int[] colors = StaticData.arrColorCombination[pos];
        colorCombinationShader = enabled ? new LinearGradient(0, 0, 0, textView.getTextSize(), colors[0], colors[1], Shader.TileMode.MIRROR) : null;
        applyShader();
    }

    private void applyShader() {
        textView.getPaint().setShader(colorCombinationShader != null ? colorCombinationShader : patternShader);
        textView.invalidate();
    }
}
