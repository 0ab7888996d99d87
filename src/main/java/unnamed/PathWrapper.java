/*
 * Wrapper over an android.graphics.Path that adapts packed-long geometry to the Android API.
 * Positions and radii arrive as two floats packed into one long, high 32 bits first, and are
 * unpacked with Float.intBitsToFloat. The matrix, bounds and corners fields are scratch objects
 * created on first use and overwritten by later calls. Every edit lands on the single wrapped
 * path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public Matrix matrix;
    public RectF bounds;
    public float[] corners;
    public PathWrapper(Path path) {
        this.path = path;
    }

    public static void addPath(PathWrapper path, PathWrapper src) {
        Path androidPath = path.path;
        if (src instanceof PathWrapper) {
            // Appends src's path with no shift, since Float.intBitsToFloat(0) is 0.0f.
            androidPath.addPath(((PathWrapper) src).path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
        } else {
            // Reached only for a null src, because the parameter type already makes any other
            // value a PathWrapper.
            Throwers.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    public static void addRoundRect(PathWrapper path, RoundRect roundRect) {
        RectF r = path.bounds;
        if (r == null) {
            r = new RectF();
            path.bounds = r;
        }
        float left = roundRect.left;
        long topLeft = roundRect.topLeft;
        long topRight = roundRect.topRight;
        long bottomRight = roundRect.bottomRight;
        long bottomLeft = roundRect.bottomLeft;
        r.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] corners = path.corners;
        if (corners == null) {
            // Eight entries, one x,y radius pair per corner, in the order top-left, top-right,
            // bottom-right, bottom-left, as Path.addRoundRect expects.
            corners = new float[8];
            path.corners = corners;
        }
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
        float topLeftY;
        corners[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        corners[1] = topLeftY;
        corners[2] = Float.intBitsToFloat((int) (topRight >> 32));
        corners[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        corners[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        corners[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        corners[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        corners[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        // The contour is added counter-clockwise, which matters for winding fill and for path
        // operations.
        path.path.addRoundRect(path.bounds, path.corners, Path.Direction.CCW);
    }

    public final void reset() {
        path.reset();
    }

    public final void setFillMode(int n) {
        Path.FillType ft;
        // Only 1 selects even-odd; every other value, 0 included, falls back to winding.
        if (n == 1) ft = Path.FillType.EVEN_ODD;
        else ft = Path.FillType.WINDING;
        path.setFillType(ft);
    }

    public final void translate(long offset) {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            this.matrix = new Matrix();
        } else {
            matrix.reset();
        }
        // An offset packing 10f high and 20f low, for example, moves the whole path by (10, 20) in
        // place.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        Matrix translation = this.matrix;
        translation.setTranslate(dx, dy);
        path.transform(translation);
    }

    public final boolean combine(PathWrapper first, PathWrapper second, int opCode) {
        Path.Op operation;
        // Codes 0, 1, 2 and 4 map to difference, intersect, union and reverse difference; 3 and
        // any other value give XOR.
        if (opCode == 0) {
            operation = Path.Op.DIFFERENCE;
        } else if (opCode == 1) {
            operation = Path.Op.INTERSECT;
        } else if (opCode == 4) {
            operation = Path.Op.REVERSE_DIFFERENCE;
        } else if (opCode == 2) {
            operation = Path.Op.UNION;
        } else {
            operation = Path.Op.XOR;
        }

        Path androidPath1;
        Path androidPath2;
        if (first instanceof PathWrapper) {
            androidPath1 = first.path;
            if (second instanceof PathWrapper) {
                androidPath2 = second.path;
                // The result replaces this wrapper's path, and the boolean is Path.op's success
                // flag.
                return this.path.op(androidPath1, androidPath2, operation);
            } else {
                Throwers.throwUnsupported("Unable to obtain android.graphics.Path");
            }
        } else {
            Throwers.throwUnsupported("Unable to obtain android.graphics.Path");
        }
        return false;
    }
}
