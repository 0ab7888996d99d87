/*
 * Sets up paints for text labels: a fill paint for the glyphs, a stroke paint in the same colour,
 * and an outline paint copied from the stroke paint and recoloured to contrast with the text.
 * updateMetrics then measures a fixed sample string to set textHeight and textBaseline.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public final class TextLabelPaint {
    public ApproximationBounds tmpBounds;

    public final Paint textPaint;
    public final Paint shadowPaint;
    public final Paint strokePaint;
    public final Path path;
    public final Path shadowPath;
    public final float strokeWidth;
    public float textHeight;
    public float textBaseline;
    public float spacing;
    public float halfSpacing;
    public int shadowAlpha;
    public boolean useStroke;
    public boolean dark;

    public TextLabelPaint(int color, float textSize, float strokeWidth, float density, boolean useStroke, boolean dark) {
        super();
        Paint fill = new Paint(1);
        fill.setColor(color);
        fill.setStyle(Paint.Style.FILL);
        fill.setTextSize(textSize);

        this.textPaint = fill;
        Paint stroke = new Paint(1);
        stroke.setColor(color);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(strokeWidth);

        this.strokePaint = stroke;
        this.path = new Path();
        Paint shadow = (new Paint(this.strokePaint));
        int red = Color.red(color);
        int green = Color.green(color);
        // Uses the standard luma weights. For yellow (255, 255, 0) the result is (0 + 149.7 +
        // 76.2) / 255 ≈ 0.886, above 0.5, so the outline is black; with alpha 255, the outline
        // alpha becomes (int)(255 × 0.86) = 219.
        double luminance = (Color.blue(color) * 0.114 + (green * 0.587 + red * 0.299)) / 255.0;
        int alpha = RangeUtils.clamp((int) (Color.alpha(color) * 0.86F), 0, 255);
        // Contrast the outline with the text: black behind light colours, white behind dark ones
        shadow.setColor(luminance > 0.5 ? Color.argb(alpha, 0, 0, 0) : Color.argb(alpha, 255, 255, 255));
        this.shadowPaint = shadow;
        this.shadowPath = new Path();
        // This field is based on density and is separate from the strokeWidth parameter. For
        // density 2 and parameter 4, the field is 6, spacing is 4 + 4.2 = 8.2 and halfSpacing is
        // 4.1.
        this.strokeWidth = density * 3.0F;
        this.spacing = strokeWidth + this.strokeWidth * 0.7F;
        this.halfSpacing = this.spacing / 2.0F;
        this.useStroke = useStroke;
        this.dark = dark;
        this.tmpBounds = new ApproximationBounds(null, null);
        // Runs last because it reads useStroke and the strokeWidth field set above.
        this.updateMetrics();
    }

    public final void updateMetrics() {
        float size = this.textPaint.getTextSize();
        this.shadowPaint.setTextSize(size);
        this.shadowPaint.setTypeface(this.textPaint.getTypeface());
        // Replaces the stroke width copied from strokePaint with the density-based field width.
        this.shadowPaint.setStrokeWidth(this.strokeWidth);
        this.shadowPaint.setStyle(Paint.Style.STROKE);
        Rect bounds = new Rect();
        Paint measurePaint = this.useStroke ? this.shadowPaint : this.textPaint;
        // With useStroke set, the outline paint does the measuring, so its wider stroke adds to
        // the height; the baseline is height plus half of it, so a height of 20 gives 30.
        measurePaint.getTextBounds("1234567890kmift", 0, 15, bounds);
        float height = (float) bounds.height();
        this.textHeight = height;
        this.textBaseline = height + this.textHeight / (float) 2;
    }
}
