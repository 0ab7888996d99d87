/*
 * Immutable value for one elliptical-arc step. It holds two radii, an angle, two boolean flags and
 * two coordinates, and offers field-by-field equality, a matching hash and a readable string form.
 * equals, hashCode and toString each go through the fields in the same declared order, so a new
 * field has to be added to all three together.
 */
package unnamed;

public final class ArcToCommand extends FlagsBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToCommand(
        float horizontalEllipseRadius,
        float verticalEllipseRadius,
        float theta,
        boolean isMoreThanHalf,
        boolean isPositiveArc,
        float arcStartX,
        float arcStartY
    ) {
        // Every instance passes the fixed value 3 to FlagsBase, and no constructor argument
        // changes it.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArcToCommand)) {
            return false;
        } else {
            ArcToCommand that = (ArcToCommand) other;
            // Float.compare is used rather than == so that NaN equals NaN and 0.0f differs from
            // -0.0f. That keeps equals consistent with the Float.hashCode values used in hashCode.
            if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, that.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != that.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != that.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartX, that.arcStartX) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartY, that.arcStartY) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The nested mixes fold in the fields in declared order. The seed is the horizontal radius
        // hash times 31, and each later step uses factor 31. arcStartY is added outside the nest,
        // without a further multiply.
        int result = HashFormat.mixFloat(
            HashUtils.mixBoolean(
                HashUtils.mixBoolean(
                    HashFormat.mixFloat(
                        HashFormat.mixFloat(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31),
                        this.theta,
                        31),
                    31,
                    this.isMoreThanHalf),
                31,
                this.isPositiveArc),
            this.arcStartX,
            31);
        return Float.hashCode(this.arcStartY) + result;
    }

    @Override
    public final String toString() {
        // Builds text of the form ArcTo(name=value, ...) in declared field order. The first two
        // values go through HashFormat.startBuilder and the rest are appended directly.
        return HashFormat.startBuilder("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius,
                ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=")
            .append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf)
            .append(", isPositiveArc=").append(this.isPositiveArc)
            .append(", arcStartX=").append(this.arcStartX)
            .append(", arcStartY=").append(this.arcStartY).append(")").toString();
    }
}
