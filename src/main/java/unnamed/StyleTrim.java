package unnamed;

/**
 * Which ends of a paragraph drop the extra line-height space: bit 0x1 the top of the first line,
 * bit 0x10 the bottom of the last line (0x11 both, 0 none).
 */
public final class StyleTrim {
    public static final int FIRST_LINE_TOP = 0x1;
    public static final int LAST_LINE_BOTTOM = 0x10;
    public static final int BOTH = 0x11;
    public static final int NONE = 0;

    public final int value;

    public StyleTrim(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StyleTrim && this.value == ((StyleTrim) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        switch (this.value) {
            case FIRST_LINE_TOP:
                return "LineHeightStyle.Trim.FirstLineTop";
            case LAST_LINE_BOTTOM:
                return "LineHeightStyle.Trim.LastLineBottom";
            case BOTH:
                return "LineHeightStyle.Trim.Both";
            case NONE:
                return "LineHeightStyle.Trim.None";
            default:
                return "Invalid";
        }
    }
}
