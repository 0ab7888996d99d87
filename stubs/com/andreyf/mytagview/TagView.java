// Stand-in for com.andreyf.mytagview.TagView (a tag-view library, not served): one tag: a rounded box with its
// text and a cross, drawn in the colours it is given. A tap on the cross or on the tag and a long press go to the
// OnTagClickListener with the tag's position.
package com.andreyf.mytagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class TagView extends View {

    /**
     * Callbacks for a tag; only onTagClick must be written, so a lambda can serve. A long press and a drag are
     * optional and ignored unless written; a tap on the cross counts as a tap on the tag unless written.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        default void onTagLongClick(int position, String text) {
        }

        default void onSelectedTagDrag(int position, String text) {
        }

        default void onTagCrossClick(int position) {
            onTagClick(position, null);
        }
    }

    private final String text;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    int position;
    int backgroundColor = 0xFFEEEEEE;
    int borderColor = 0xFF999999;
    int textColor = 0xFF333333;
    int crossColor = 0xFF666666;
    // a dot before the text in the tag's own colour; 0 draws none
    int markColor;
    boolean crossEnabled = true;
    OnTagClickListener listener;
    private boolean longPressed;
    private final Runnable longPress = () -> {
        longPressed = true;
        if (listener != null) {
            listener.onTagLongClick(position, getText());
        }
    };

    public TagView(Context context, String text) {
        super(context);
        this.text = text == null ? "" : text;
        this.density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    public String getText() {
        return text;
    }

    private float pad() {
        return 8 * density;
    }

    private float crossSize() {
        return crossEnabled ? paint.getTextSize() * 0.6f : 0f;
    }

    private float markSize() {
        return markColor != 0 ? paint.getTextSize() * 0.5f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = paint.measureText(text);
        float width = pad() * 2 + textWidth + (markColor != 0 ? markSize() + pad() / 2 : 0)
                + (crossEnabled ? crossSize() + pad() : 0);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = fm.descent - fm.ascent + pad();
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(1f, density);
        float radius = getHeight() / 2f;
        box.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(box, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(borderColor);
        canvas.drawRoundRect(box, radius, radius, paint);

        float x = pad();
        float cy = getHeight() / 2f;
        if (markColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(markColor);
            canvas.drawCircle(x + markSize() / 2, cy, markSize() / 2, paint);
            x += markSize() + pad() / 2;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, x, cy - (fm.ascent + fm.descent) / 2, paint);

        if (crossEnabled) {
            float size = crossSize();
            float right = getWidth() - pad();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(crossColor);
            canvas.drawLine(right - size, cy - size / 2, right, cy + size / 2, paint);
            canvas.drawLine(right - size, cy + size / 2, right, cy - size / 2, paint);
        }
    }

    /** Whether x (in this view) falls on the cross at the end of the tag. */
    boolean onCross(float x) {
        return crossEnabled && x >= getWidth() - pad() * 1.5f - crossSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                postDelayed(longPress, android.view.ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                if (!longPressed && listener != null) {
                    if (onCross(event.getX())) {
                        listener.onTagCrossClick(position);
                    } else {
                        listener.onTagClick(position, text);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                return true;
            default:
                return true;
        }
    }
}
