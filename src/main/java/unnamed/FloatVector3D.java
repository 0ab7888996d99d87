package unnamed;

/**
 * Three-component vector. Index 0 to 2 maps to v1 to v3 in every accessor.
 */
public final class FloatVector3D extends AbstractTrack {
    public float v1;
    public float v2;
    public float v3;

    public FloatVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with ==, so a NaN component makes two vectors unequal, even to themselves.
        return (obj instanceof FloatVector3D) && ((FloatVector3D) obj).v1 == this.v1 && ((FloatVector3D) obj).v2 == this.v2 && ((FloatVector3D) obj).v3 == this.v3;
    }

    @Override
    public final int getDefaultCount() {
        return 3;
    }

    @Override
    public final float getValueAt(int index) {
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + Builders.floatHashStep(Float.hashCode(this.v1) * 31, this.v2, 31);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void setValueAt(int index, float f) {
        if (index == 0) {
            this.v1 = f;
        } else if (index == 1) {
            this.v2 = f;
        } else if (index == 2) {
            this.v3 = f;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }

    @Override
    public final AbstractTrack createDefault() {
        return new FloatVector3D(0.0f, 0.0f, 0.0f);
    }
}
