package unnamed;

/**
 * Two-component vector. Index 0 maps to x and index 1 to y in every accessor.
 */
public final class PointF2 extends AbstractTrack {
    public float x;
    public float y;

    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with ==, so a NaN component makes two vectors unequal, even to themselves.
        return (obj instanceof PointF2) && ((PointF2) obj).x == this.x && ((PointF2) obj).y == this.y;
    }

    @Override
    public final int getDefaultCount() {
        return 2;
    }

    @Override
    public final float getValueAt(int index) {
        if (index == 0) {
            return this.x;
        }
        if (index != 1) {
            return 0.0f;
        }
        return this.y;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @Override
    public final void reset() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override
    public final void setValueAt(int index, float f) {
        if (index == 0) {
            this.x = f;
        } else if (index == 1) {
            this.y = f;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.x + ", v2 = " + this.y;
    }

    @Override
    public final AbstractTrack createDefault() {
        return new PointF2(0.0f, 0.0f);
    }
}
