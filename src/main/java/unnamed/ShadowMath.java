package unnamed;

/** Blending of two text shadows by fraction (0 gives start, 1 gives end). */
public final class ShadowMath {
    private ShadowMath() {
    }

    /** Colour, offset and blur radius are each blended on their own. */
    public static Shadow lerpShadow(Shadow start, Shadow end, float fraction) {
        long color = ColorFactory.lerpColor(fraction, start.color, end.color);
        // The offset packs x in the high and y in the low 32 bits, as float bits.
        float x = MathUtils.lerp(Float.intBitsToFloat((int) (start.offset >> 32)),
                Float.intBitsToFloat((int) (end.offset >> 32)), fraction);
        float y = MathUtils.lerp(Float.intBitsToFloat((int) start.offset), Float.intBitsToFloat((int) end.offset),
                fraction);
        long offset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        float blurRadius = MathUtils.lerp(start.blurRadius, end.blurRadius, fraction);
        return new Shadow(blurRadius, color, offset);
    }
}
