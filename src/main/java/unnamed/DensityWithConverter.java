/*
 * Holds a display density and font scale together with a FontScaleConverter that maps sp values in
 * both directions; equality covers all three fields.
 */
package unnamed;

public final class DensityWithConverter implements Density {

    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(
            final float density,
            final float fontScale,
            final FontScaleConverter converter) {
        super();
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final DensityWithConverter casted)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0f as different from -0f, unlike ==.
        return Float.compare(density, casted.density) == 0
                && Float.compare(fontScale, casted.fontScale) == 0
                && converter.equals(casted.converter);
    }

    public final float spToPxScaled(final long value) {
        // Only a unit type whose bits match 0x100000000L goes through the converter; any other
        // unit logs a warning and yields 0f rather than throwing.
        if (TextUnit2.isSameBits(TextUnit.getUnitType(value), 0x100000000L)) {
            return converter.scale(TextUnit.getValue(value));
        }
        Logger2.warn("Only Sp can convert to Px");
        return 0f;
    }

    public final float getDensity() {
        return density;
    }

    public final int hashCode() {
        int result = Float.hashCode(density);
        result = Strings.hashFloatMix(result * 31, fontScale, 31);
        result += converter.hashCode();
        return result;
    }

    public final float getFontScale() {
        return fontScale;
    }

    public final long pxToSp(final float value) {
        // The unscaled value is packed with the same unit tag 0x100000000L that spToPxScaled
        // accepts, so the result can be passed back into it.
        return LayoutDrawUtils.packFloatIntoLong(converter.unscale(value), 0x100000000L);
    }

    public final String toString() {
        return "DensityWithConverter(density=" +
                density +
                ", fontScale=" +
                fontScale +
                ", converter=" +
                converter +
                ")";
    }
}
