package unnamed;

/**
 * Padding in dp on each side of some content: start and end follow the layout direction, top and
 * bottom do not.
 */
public final class Padding implements FloatMetrics {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The padding on the left side: start when laid out left to right, end otherwise. */
    public final float top(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    /** The padding on the right side: end when laid out left to right, start otherwise. */
    public final float end(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    // As padding values (FloatMetrics): left, right, top and bottom in that interface's names.
    @Override
    public final float getOffsetX(LayoutDirection layoutDirection) {
        return top(layoutDirection);
    }

    @Override
    public final float getOffsetY(LayoutDirection layoutDirection) {
        return end(layoutDirection);
    }

    @Override
    public final float getZoom() {
        return this.top;
    }

    @Override
    public final float getOpacity() {
        return this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Padding)) {
            return false;
        }
        Padding that = (Padding) other;
        return Float.compare(this.start, that.start) == 0 && Float.compare(this.top, that.top) == 0
                && Float.compare(this.end, that.end) == 0 && Float.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31
                + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + this.start + ".dp, top=" + this.top + ".dp, end=" + this.end
                + ".dp, bottom=" + this.bottom + ".dp)";
    }
}
