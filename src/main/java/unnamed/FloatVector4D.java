package unnamed;

/**
 * Four-component vector. Index 0 to 3 maps to v1 to v4 in every accessor (a rectangle's left,
 * top, right and bottom when it animates one).
 */
public final class FloatVector4D extends AbstractTrack {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public FloatVector4D(float f, float f2, float f3, float f4) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
        this.v4 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with ==, so a NaN component makes two vectors unequal, even to themselves.
        return (obj instanceof FloatVector4D) && ((FloatVector4D) obj).v1 == this.v1 && ((FloatVector4D) obj).v2 == this.v2
                && ((FloatVector4D) obj).v3 == this.v3 && ((FloatVector4D) obj).v4 == this.v4;
    }

    @Override
    public final int getDefaultCount() {
        return 4;
    }

    @Override
    public final float getValueAt(int index) {
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index == 2) {
            return this.v3;
        }
        if (index != 3) {
            return 0.0f;
        }
        return this.v4;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v4) + Builders.floatHashStep(Builders.floatHashStep(Float.hashCode(this.v1) * 31, this.v2, 31), this.v3, 31);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
        this.v4 = 0.0f;
    }

    @Override
    public final void setValueAt(int index, float f) {
        if (index == 0) {
            this.v1 = f;
        } else if (index == 1) {
            this.v2 = f;
        } else if (index == 2) {
            this.v3 = f;
        } else if (index == 3) {
            this.v4 = f;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector4D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3 + ", v4 = " + this.v4;
    }

    @Override
    public final AbstractTrack createDefault() {
        return new FloatVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
