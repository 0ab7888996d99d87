package unnamed;

/**
 * Immutable path segment holding two control-point offsets.
 */
public final class RelativeCurveTo extends FlagsBase {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RelativeCurveTo)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with Float.hashCode.
        if(Float.compare(this.dx1, ((RelativeCurveTo)other).dx1) != 0) {
            return false;
        }
        if(Float.compare(this.dy1, ((RelativeCurveTo)other).dy1) != 0) {
            return false;
        }
        if(Float.compare(this.dx2, ((RelativeCurveTo)other).dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, ((RelativeCurveTo)other).dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order dx1, dy1, dx2, dy2 with factor 0x1F. Reordering changes every
        // hash.
        int hash = HashHelper.hashCombine(HashHelper.hashCombine(Float.hashCode(this.dx1) * 0x1F, this.dy1, 0x1F), this.dx2, 0x1F);
        return Float.hashCode(this.dy2) + hash;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
    }
}
