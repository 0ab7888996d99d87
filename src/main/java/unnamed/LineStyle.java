package unnamed;

/**
 * How the extra space of a line height is placed: trim (StyleTrim bits), the share above the text
 * (StyleRatio value) and the mode (StyleMode value). DEFAULT trims both ends, splits the space in
 * proportion and uses the height as given.
 */
public final class LineStyle {
    public static final LineStyle DEFAULT = new LineStyle(StyleTrim.BOTH, StyleRatio.DEFAULT_RATIO, StyleMode.FIXED);

    public final int trim;
    public final float alignment;
    public final int mode;

    public LineStyle(int trim, float alignment, int mode) {
        this.trim = trim;
        this.alignment = alignment;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineStyle)) {
            return false;
        }
        LineStyle that = (LineStyle) other;
        return Float.compare(this.alignment, that.alignment) == 0 && this.trim == that.trim && this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.alignment) * 31 + this.trim) * 31 + this.mode;
    }

    @Override
    public final String toString() {
        return "LineHeightStyle(alignment=" + new StyleRatio(this.alignment) + ", trim=" + new StyleTrim(this.trim)
                + ", mode=" + new StyleMode(this.mode) + ')';
    }
}
