/*
 * Base for renderers that draw items, markers and bounds on a canvas, with subclasses supplying
 * the drawing. It keeps the style, two reusable paths, a path measure built over path, and a
 * matrix for transforms. It also supplies default style and label indices and a helper that turns
 * a vector into an angle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public abstract class PathRenderer {
    public final MarkerState style;
    public final Path dstPath;
    public final Path path;
    public abstract void drawBounds(Canvas canvas, Rect bounds, float x, boolean isFilled, boolean different);
    public final PathMeasure pathMeasure;
    public final Matrix matrix;

    public PathRenderer(MarkerState style) {
        this.path = new Path();
        this.dstPath = new Path();
        this.pathMeasure = new PathMeasure(this.path, false);
        this.style = style;
        matrix = new Matrix();
    }

    /**
     * The style must be a ProgressIndicatorSpec or the cast throws ClassCastException.
     */
    public int getStyleIndex() {
        // For example, size 1 and thickness 3 give 7.
        return ((ProgressIndicatorSpec) style).size + 2 * ((ProgressIndicatorSpec) style).thickness;
    }

    /**
     * Returns -1 unless a subclass overrides it.
     */
    public int getLabelIndex() {
        return -1;
    }

    /**
     Draws the label. By default this does nothing.
     */
    public void drawLabel(Canvas canvas, final Paint textPaint, int index, int totalItems) {};

    public abstract void drawItem(Canvas canvas, final Paint itemPaint, DrawArgs config, final int index);

    public abstract void drawMarker(Canvas canvas, final Paint paint, float x, final float y, final int index, final int totalItems, final int labelIndex);

    public abstract void reset();

    /**
     * @return the angle of the supplied vector in degrees.
     */
    public static float angleDegrees(final float[] vector) {
        // Uses atan2 of y over x, so the vector needs at least two elements, e.g. {0, 1} gives 90
        // and {-1, 0} gives 180.
        return (float) Math.toDegrees(Math.atan2(vector[1], vector[0]));
    }
}
