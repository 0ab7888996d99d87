/*
 * Describes a fixed touch-bounds expansion of 10 start, 40 top, 10 end and 40 bottom in Dp, aware
 * of layout direction. Its equals, hashCode and toString are built only from those constants.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every Dp comparison is between identical constants, so any two instances are equal.
        return other instanceof DpTouchBoundsExpansion
                && Dp.areEqual(10.0F, 10.0F)
                && Dp.areEqual(40.0F, 40.0F)
                && Dp.areEqual(10.0F, 10.0F)
                && Dp.areEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        int hash = Strings.hashFloatMix(
                Strings.hashFloatMix(
                        Strings.hashFloatMix(Float.hashCode(10.0F) * 31, 40.0F, 31), 10.0F, 31),
                40.0F, 31);
        // The hash uses no instance state, so every instance returns the same value.
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        String start = Dp.format(10.0F);
        String top = Dp.format(40.0F);
        String end = Dp.format(10.0F);
        String bottom = Dp.format(40.0F);
        return Strings.appendAll(
                StringConcat.builderOf("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="),
                end, ", bottom=", bottom, ", isLayoutDirectionAware=true)");
    }
}
