/*
 * Value type for overscroll drawing, holding a fixed packed glow color from ColorFactory and zero
 * padding on all four sides. Equality compares the colors through ColorComparator and the padding
 * through Padding.equals.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final Padding drawPadding;

    public OverscrollConfiguration() {
        long Color;
        Padding drawPadding;
        Color = ColorFactory.Color(4284900966L);
        drawPadding = new Padding(0.0f, 0.0f, 0.0f, 0.0f);
        this.glowColor = Color;
        this.drawPadding = drawPadding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls2 = obj != null ? obj.getClass() : null;
        // Requires the exact class, not a subclass. A null obj yields a null class, so the method
        // returns false.
        if (!OverscrollConfiguration.class.equals(cls2)) {
            return false;
        }
        obj.getClass();
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
        long j = overscrollConfiguration.glowColor;
        int j2 = Color2.STABLE;
        if (!ColorComparator.compare(this.glowColor, j)) {
            return false;
        }
        return this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    public final int hashCode() {
        int j = Color2.STABLE;
        // Multiplies the color's long hash by 31 and adds the padding hash, covering the same two
        // fields that equals compares.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + Color2.toDisplayString(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
