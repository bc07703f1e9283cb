/*
 * Wraps the given drawable in an ImageView added as the sticker's child, so StickerView's dragging
 * and edit border apply to the image.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A sticker showing a drawable.
 */
public class ClipArt extends StickerView {
    public ClipArt(Context context, Drawable drawable) {
        super(context);
        ImageView image = new ImageView(context);
        image.setImageDrawable(drawable);
        addView(image);
    }
}
