/*
 * Holds paints, static gradient stop arrays and a reusable path for drawing shadows, with
 * updateColors deriving three alpha variants of one base color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final int[] colorScratch3 = new int[3];
    public static final float[] stops3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] colorScratch4 = new int[4];
    public static final float[] stops4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint ambientPaint;
    public int ambientColor;
    public final Paint blurPaint;
    public final Paint copyPaint;
    public int spotColor;
    public final Paint spotPaint;
    public int blendColor;
    public final Path shadowPath = new Path();

    public ShadowPainter() {
        Paint paint = new Paint();
        this.ambientPaint = paint;
        this.spotPaint = new Paint();
        updateColors(-16777216);
        // updateColors sets only spotPaint, so ambientPaint gets color zero here on its own.
        paint.setColor(0);
        Paint paint2 = new Paint(4);
        this.blurPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        // copyPaint is copied after blurPaint gets its fill style, so it takes over that style and
        // the flags.
        this.copyPaint = new Paint(paint2);
    }

    public final void updateColors(int i) {
        // Alphas of 68, 20 and 0 out of 255 are applied to the same base RGB.
        this.ambientColor = ColorUtils.setAlphaComponent(i, 68);
        this.spotColor = ColorUtils.setAlphaComponent(i, 20);
        this.blendColor = ColorUtils.setAlphaComponent(i, 0);
        this.spotPaint.setColor(this.ambientColor);
    }
}
