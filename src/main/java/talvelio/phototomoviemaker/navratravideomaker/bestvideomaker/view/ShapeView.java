/*
 * Adds nothing to StickerView but a constructor that passes the context on, so all its behaviour
 * comes from StickerView.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.view;

import android.content.Context;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils.StickerView;

/**
 * A shape placed on the picture; disableAll() hides its control items.
 */
public class ShapeView extends StickerView {
    public ShapeView(Context context) {
        super(context);
    }
}
