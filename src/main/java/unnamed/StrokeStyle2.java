/*
 * Immutable stroke description holding width, miter limit, cap and join.
 */
package unnamed;

public final class StrokeStyle2 extends DrawStyle {
    public final int cap;
    public final int join;
    public final float miter;
    public final float width;

    // Bits 2, 4 and 8 of the mask select the default miter, cap and join
    public StrokeStyle2(float f, float f2, int i, int i2, int i3) {
        this.width = f;
        // For example a mask of 6 gives miter 4.0 and cap 0, while the join is taken from the
        // argument.
        this.miter = (i3 & 2) != 0 ? 4.0f : f2;
        this.cap = (i3 & 4) != 0 ? 0 : i;
        this.join = (i3 & 8) != 0 ? 0 : i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StrokeStyle2) {
            StrokeStyle2 strokeStyle2 = (StrokeStyle2) other;
            // Compares all four fields; floats use ==, so NaN widths never compare equal.
            return this.width == strokeStyle2.width && this.miter == strokeStyle2.miter && this.cap == strokeStyle2.cap && this.join == strokeStyle2.join;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float f = this.width;
        // Mixes width, miter, cap and join in that order with multiplier 31, the same fields
        // equals compares, so equal strokes hash equally.
        return Strings.hashMix(this.join, Strings.hashMix(this.cap, Strings.hashFloatMix(Float.hashCode(f) * 31, this.miter, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stroke(width=");
        sb.append(this.width);
        sb.append(", miter=");
        sb.append(this.miter);
        sb.append(", cap=");
        int i = this.cap;
        // Cap numbers 0, 1 and 2 print as Butt, Round and Square, and join numbers 0, 1 and 2 as
        // Miter, Round and Bevel; any other number prints as Unknown.
        sb.append(i == 0 ? "Butt" : i == 1 ? "Round" : i == 2 ? "Square" : "Unknown");
        sb.append(", join=");
        int i2 = this.join;
        sb.append(i2 == 0 ? "Miter" : i2 == 1 ? "Round" : i2 == 2 ? "Bevel" : "Unknown");
        sb.append(", pathEffect=");
        // There is no path-effect field, so this always prints null.
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
