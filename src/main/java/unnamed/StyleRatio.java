package unnamed;

/**
 * Where the extra space of a line height goes: value is the share above the text, 0 (all below) to
 * 1 (all above), or -1 to split it in proportion to the font's ascent and descent.
 */
public final class StyleRatio {
    public static final float TOP = 0.0f;
    public static final float CENTER = 0.5f;
    public static final float BOTTOM = 1.0f;
    /** The split in proportion to ascent and descent, the default. */
    public static final float DEFAULT_RATIO = -1.0f;

    public final float value;

    public StyleRatio(float value) {
        this.value = value;
    }

    /** Rejects a ratio outside 0..1 other than -1. */
    public static void check(float value) {
        if ((value < 0.0f || value > 1.0f) && value != -1.0f) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StyleRatio && Float.compare(this.value, ((StyleRatio) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "LineHeightStyle.Alignment(topPercentage = " + this.value + ')';
    }
}
