/*
 * Handles its own touches: a touch-down puts the view in edit and redraws it with a white border,
 * and each move shifts its translation by the finger's travel. setControlItemsHidden and
 * disableAll both just leave edit.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.StickUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A view placed on the picture that the user drags to move. While it is in edit its control
 * items, a border, are drawn around it.
 */
public class StickerView extends FrameLayout {
    private final Paint borderPaint = new Paint();
    private boolean inEdit;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; this line makes the border drawing run.
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setControlItemsHidden() {
        setInEdit(false);
    }

    public void disableAll() {
        setControlItemsHidden();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setInEdit(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view itself moves. The delta from
                // lastX, saved by the previous event, is how far to shift.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                break;
            case MotionEvent.ACTION_UP:
                // Lets click listeners and accessibility see the end of a touch.
                performClick();
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true for every event, touch-down included, is what makes the view receive the
        // rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit) {
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, borderPaint);
        }
    }
}
