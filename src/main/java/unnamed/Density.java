/*
 * Converts between dp, px and sp using a display density and a font scale that implementers
 * supply. Font scales at or above 1.03 go through a nonlinear converter curve when one exists for
 * that scale, and lower scales multiply or divide linearly. Packed sizes keep one float in each
 * 32-bit half.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    public default float dpToPx(float f) {
        return getDensity() * f;
    }

    public default float pxToDp(float f) {
        return f / getDensity();
    }

    // 9205357640488583168L packs two NaN floats and marks an unspecified size
    public default long pxSizeToDpSize(long j) {
        if (j != 9205357640488583168L) {
            return Hashing.pack(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    public default long pxToSp(float f) {
        float[] scaleKeys = FontScaleConverters.scaleKeys;
        if (getFontScale() >= 1.03f) {
            FontScaleConverter curve = FontScaleConverters.forScale(getFontScale());
            // Packs the result with the same unit tag that spToPxScaled and toPxFromSp accept.
            return LayoutDrawUtils.packFloatIntoLong(curve != null ? curve.unscale(f) : f / getFontScale(), 4294967296L);
        }
        return LayoutDrawUtils.packFloatIntoLong(f / getFontScale(), 4294967296L);
    }

    public default int roundSpToPx(long j) {
        return Math.round(toPxFromSp(j));
    }

    public default float spToPxScaled(long j) {
        if (!TextUnit2.isSameBits(TextUnit.getUnitType(j), 4294967296L)) {
            Preconditions2.throwIllegalState("Only Sp can convert to Px");
        }
        float[] scaleKeys = FontScaleConverters.scaleKeys;
        if (getFontScale() >= 1.03f) {
            FontScaleConverter curve = FontScaleConverters.forScale(getFontScale());
            if (curve == null) {
                return TextUnit.getValue(j) * getFontScale();
            }
            return curve.scale(TextUnit.getValue(j));
        }
        return TextUnit.getValue(j) * getFontScale();
    }

    public default int roundToPx(float f) {
        float dpToPx = dpToPx(f);
        int i = Integer.MAX_VALUE;
        // An infinite dp product of either sign maps to Integer.MAX_VALUE instead of being
        // rounded.
        if (!Float.isInfinite(dpToPx)) {
            i = Math.round(dpToPx);
        }
        return i;
    }

    public default float toPxFromSp(long j) {
        if (!TextUnit2.isSameBits(TextUnit.getUnitType(j), 4294967296L)) {
            Preconditions2.throwIllegalState("Only Sp can convert to Px");
        }
        // The font-scaled sp value is then treated as dp: with density 2 and font scale 1, 10 sp
        // gives 10 and then 20 px.
        return dpToPx(spToPxScaled(j));
    }

    public default long dpToSp(float f) {
        return pxToSp(pxToDp(f));
    }

    public default float intToDp(int i) {
        return i / getDensity();
    }

    public default long toPxSize(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float high = dpToPx(PackedSize.heightOf(j));
        float low = dpToPx(PackedSize.widthOf(j));
        // Height goes in the high 32 bits and width in the low 32, each as raw float bits; the
        // mask stops the sign of the width from spreading into the high half.
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 4294967295L);
    }
}
