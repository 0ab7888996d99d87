/*
 * Value object holding one x coordinate; it passes 3 to FlagsBase and is compared and hashed by x.
 */
package unnamed;

public final class HorizontalTo extends FlagsBase {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalTo)) return false;

        HorizontalTo horizontalTo = (HorizontalTo) other;

        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(x, horizontalTo.x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
