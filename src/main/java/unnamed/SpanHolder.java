package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * The span that stands for one emoji the emoji processor found (codepoints is its metadata entry):
 * the emoji's own characters are measured and drawn with the text's paint, so the platform font
 * renders them.
 */
public final class SpanHolder extends ReplacementSpan {
    public final CodepointTable codepoints;

    public SpanHolder(CodepointTable codepoints) {
        this.codepoints = codepoints;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
