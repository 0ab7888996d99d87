package unnamed;

/** Text painted with one packed color; its alpha is the color's own. */
public final class ColorForeground implements ForegroundStyle {
    public final long color;

    public ColorForeground(long color) {
        this.color = color;
    }

    @Override
    public final long getColorValue() {
        return this.color;
    }

    @Override
    public final ProgressCallback getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return Color2.alpha(this.color);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ColorForeground && ColorComparator.equalsColor(this.color, ((ColorForeground) other).color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + Color2.toDisplayString(this.color) + ')';
    }
}
