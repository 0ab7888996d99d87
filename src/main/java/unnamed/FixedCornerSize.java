/*
 * A corner size fixed in dp that converts to pixels through the given Density, whatever the shape
 * size.
 */
package unnamed;

public final class FixedCornerSize implements FloatResolver {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float resolve(long shapeSize, Density density) {
        // shapeSize is ignored, so every shape gets the same pixel radius at a given density.
        return density.dpToPx(size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + size + "" + "";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FixedCornerSize)) {
            return false;
        }

        // Compares sizes with the Dp equality helper, in step with hashCode built from the same
        // float.
        if (!Dp.areEqual(size, ((FixedCornerSize) other).size)) {
            return false;
        } else {
            return true;
        }
    }
}
