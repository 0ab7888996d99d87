package unnamed;

/**
 * Blending of text-style parts between a start and an end style by fraction (0 gives start, 1
 * gives end), as an animated text style does.
 */
public final class StyleLerp {
    private StyleLerp() {
    }

    /** A part that cannot be blended: start up to the half way, end from there on. */
    public static Object lerpDiscrete(float fraction, Object start, Object end) {
        return fraction < 0.5f ? start : end;
    }

    /**
     * Blends two packed text units (TextUnit). When either is unspecified the two are taken whole
     * (lerpDiscrete); otherwise both must be of the same unit type (sp or em), and the values are
     * blended in that type.
     */
    public static long lerpUnit(float fraction, long start, long end) {
        long startType = TextUnit.getUnitType(start);
        long endType = TextUnit.getUnitType(end);
        if (startType == 0L || endType == 0L) {
            return fraction < 0.5f ? start : end;
        }
        if (startType != endType) {
            throw new IllegalArgumentException("Cannot perform operation for " + TextUnit.toDebugString(start)
                    + " and " + TextUnit.toDebugString(end));
        }
        float value = MathUtils.lerp(TextUnit.getValue(start), TextUnit.getValue(end), fraction);
        return LayoutDrawUtils.packFloatIntoLong(value, startType);
    }
}
