/*
 * Adds a straight segment to a path in a local frame: the path is mapped back through the inverse
 * of the given matrix, extended to (x, y), then mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePointTransform extends PathTransformer {
    public float x;
    public float y;

    public static void setX(LinePointTransform container, float value) {
        container.x = value;
    }

    public static void setY(LinePointTransform container, float value) {
        container.y = value;
    }

    @Override
    public final void transform(Matrix output, Path path) {
        // The inherited matrix is reused as scratch space, so each call overwrites it with the
        // inverse.
        Matrix inverse = this.matrix;
        output.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(output);
    }
}
