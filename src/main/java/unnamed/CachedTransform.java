package unnamed;

/**
 * A 4x4 transform (column-major, as android.graphics.Matrix44 / compose Matrix values) kept with a
 * flag telling whether it is the identity, so readers can skip applying it.
 */
public class CachedTransform {
    public final float[] matrix = new float[16];
    public boolean identity;

    public CachedTransform() {
        reset();
    }

    /** The current transform values; callers must not change them. */
    public final float[] getMatrix() {
        return this.matrix;
    }

    /** Replaces the transform with the 16 given values. */
    public final void setMatrix(float[] values) {
        System.arraycopy(values, 0, this.matrix, 0, 16);
        this.identity = isIdentity(this.matrix);
    }

    /** Back to the identity transform. */
    public final void reset() {
        for (int i = 0; i < 16; i++) {
            this.matrix[i] = i % 5 == 0 ? 1.0F : 0.0F;
        }
        this.identity = true;
    }

    public static boolean isIdentity(float[] values) {
        for (int i = 0; i < 16; i++) {
            if (values[i] != (i % 5 == 0 ? 1.0F : 0.0F)) {
                return false;
            }
        }
        return true;
    }
}
