package unnamed;

import android.graphics.Paint;

/**
 * How the refresh spinner's ring looks: its colours (the one in use is colors[colorIndex]), the
 * stroke and radius of the arc, and the arrow at its end. paint draws the arc; its stroke width is
 * set together with strokeWidth.
 */
public class RingSpec {
    public final Paint paint = new Paint();
    public final Paint arrowPaint = new Paint();
    public int[] colors;
    public int colorIndex;
    /** The colour drawn now; between cycles it moves from colors[colorIndex] to the next. */
    public int color;
    public float strokeWidth = 5.0f;
    /** The arc's radius; 0 fits the ring to the drawable's bounds. */
    public float centerRadius;
    public boolean arrowEnabled;
    public float arrowWidth;
    public float arrowHeight;
    public float arrowScale = 1.0f;
    public int alpha = 255;

    public RingSpec() {
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.arrowPaint.setStyle(Paint.Style.FILL);
        this.arrowPaint.setAntiAlias(true);
    }

    public final void setColorIndex(int index) {
        this.colorIndex = index;
        this.color = this.colors[index];
    }

    public final int nextColor() {
        return this.colors[(this.colorIndex + 1) % this.colors.length];
    }
}
