package unnamed;

/**
 * A point on a drawn track with its tangent; the progress renderer keeps one for each end of a
 * segment and draws the caps from them.
 */
public final class Pair1 {
    public final float[] point;
    public final float[] tangent;

    public Pair1() {
        this(new float[2], new float[2]);
        reset();
    }

    public Pair1(float[] point, float[] tangent) {
        this.point = point;
        this.tangent = tangent;
    }

    /** Back to the origin, facing along x. */
    public final void reset() {
        this.point[0] = 0.0f;
        this.point[1] = 0.0f;
        this.tangent[0] = 1.0f;
        this.tangent[1] = 0.0f;
    }

    /** Moves the point by dx along x. */
    public final void setOffset(float dx) {
        this.point[0] += dx;
    }

    /** Scales y of the point and the tangent, as a path scaled by (1, factor) would. */
    public final void scale(float factor) {
        this.point[1] *= factor;
        this.tangent[1] *= factor;
    }
}
