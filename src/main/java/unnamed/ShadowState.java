package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * One arc of a shape path: the oval bounds left..right, top..bottom, and the arc from startAngle
 * over sweepAngle degrees. RadialShadowDelegate draws its shadow from the same values.
 */
public final class ShadowState extends PathTransformer {
    /** Scratch bounds, shared by every arc and rewritten on each transform. */
    public static final RectF tempRect = new RectF();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ShadowState(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Adds the arc to path in the shape's own coordinates: the path is moved back by the inverse
     * of output, the arc is added, and the path is moved forward again.
     */
    @Override
    public final void transform(Matrix output, Path path) {
        Matrix inverse = this.matrix;
        output.invert(inverse);
        path.transform(inverse);
        RectF rect = tempRect;
        rect.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(rect, this.startAngle, this.sweepAngle, false);
        path.transform(output);
    }
}
