package unnamed;

/**
 * A corner size given as a percent of the shorter side of the shape.
 */
public final class PercentCornerSize implements FloatResolver {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        if (percent < 0.0F || percent > 100.0F) {
            Checks.illegalArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float resolve(long shapeSize, Density density) {
        // shapeSize packs the width in the high 32 bits and the height in the low 32 bits
        float width = Float.intBitsToFloat((int) (shapeSize >> 32));
        float height = Float.intBitsToFloat((int) (shapeSize & 4294967295L));
        return Math.min(Math.abs(width), Math.abs(height)) * (percent / 100.0F);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + percent + "%)";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PercentCornerSize && Float.compare(percent, ((PercentCornerSize) other).percent) == 0;
    }
}
