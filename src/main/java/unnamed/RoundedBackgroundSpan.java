/*
 * Replacement span that draws a filled rounded square of the given width in place of its text. The
 * square is centered vertically on the text line and offset by the start padding. The span takes
 * width plus both paddings of horizontal space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final int color;
    public final int width;
    public final float radius;
    public final int paddingStart;
    public final int paddingEnd;

    public RoundedBackgroundSpan(int color, int width, float radius, int paddingStart, int paddingEnd) {
        this.color = color;
        this.width = width;
        this.radius = radius;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Throws NullPointerException early when the canvas or paint is null.
        canvas.getClass();
        paint.getClass();
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so this is the text's vertical center, for example baseline 100,
        // ascent -20, descent 6 gives 93; with width 20 the square then runs from 83 to 103.
        float f2 = ((fontMetrics.ascent + fontMetrics.descent) / 2.0f) + y;
        float f3 = this.width / 2.0f;
        float f4 = this.paddingStart + x;
        RectF rectF = new RectF(f4, f2 - f3, this.width + f4, f2 + f3);
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        // The paint is shared with the surrounding text, so its color and style are restored after
        // drawing.
        paint.setColor(color);
        paint.setStyle(style);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        // For example width 20 and paddings 4 and 4 give 28 pixels; the font metrics are left
        // unchanged, so line height is not affected.
        return this.width + this.paddingStart + this.paddingEnd;
    }
}
