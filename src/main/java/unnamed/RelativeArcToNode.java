package unnamed;

/**
 * An elliptical arc to a point given as an offset from the current point.
 */
public final class RelativeArcToNode extends FlagsBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    /**
     * Floats compare with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, as in
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcToNode)) {
            return false;
        }
        RelativeArcToNode that = (RelativeArcToNode) other;
        return Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) == 0
                && Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) == 0
                && Float.compare(this.theta, that.theta) == 0
                && this.isMoreThanHalf == that.isMoreThanHalf
                && this.isPositiveArc == that.isPositiveArc
                && Float.compare(this.arcStartDx, that.arcStartDx) == 0
                && Float.compare(this.arcStartDy, that.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalEllipseRadius);
        result = result * 31 + Float.hashCode(this.verticalEllipseRadius);
        result = result * 31 + Float.hashCode(this.theta);
        result = result * 31 + Boolean.hashCode(this.isMoreThanHalf);
        result = result * 31 + Boolean.hashCode(this.isPositiveArc);
        result = result * 31 + Float.hashCode(this.arcStartDx);
        result = result * 31 + Float.hashCode(this.arcStartDy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeArcTo(horizontalEllipseRadius=" + this.horizontalEllipseRadius + ", verticalEllipseRadius=" + this.verticalEllipseRadius + ", theta=" + this.theta + ", isMoreThanHalf=" + this.isMoreThanHalf + ", isPositiveArc=" + this.isPositiveArc + ", arcStartDx=" + this.arcStartDx + ", arcStartDy=" + this.arcStartDy + ")";
    }
}
