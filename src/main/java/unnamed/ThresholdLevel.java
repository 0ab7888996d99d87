/*
 * Four levels, each with a scale range from minScale to maxScale, an opaque colour packed by
 * Color.rgb, a stroke width and a text size. The first three share one colour and FIFTY_K uses
 * another.
 */
package unnamed;

import android.graphics.Color;

public enum ThresholdLevel {
    MILLION(4, 6, Color.rgb(220, 60, 40), 2.5f, 72),
    FIVE_HUNDRED_K(2, 3, Color.rgb(220, 60, 40), 2.0f, 60),
    /**
     * Scale range from 1/3 to 1/2, about 0.333 to 0.5.
     */
    HUNDRED_K(1.0 / 3, 1.0 / 2, Color.rgb(220, 60, 40), 2.0f, 54),
    FIFTY_K(1.0 / 6, 1.0 / 4, Color.rgb(80, 40, 220), 1.4f, 54);

    public final double minScale;
    public final double maxScale;
    public final int color;
    public final float strokeWidth;
    public final float textSize;

    ThresholdLevel(double minScale, double maxScale, int color, float strokeWidth, float textSize) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.textSize = textSize;
    }

}
