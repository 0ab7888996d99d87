/*
 * Places a menu horizontally against an anchor: calculatePosition lines up a point on the anchor
 * with a point measured across the window width, then adds an offset whose sign depends on layout
 * direction. The three immutable fields drive equals, hashCode and toString, so instances behave
 * as values.
 */
package unnamed;

public final class HorizontalMenuPosition implements PopupPositionProviderContract {
    public final HorizontalBias menuAlignment;
    public final HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalMenuPosition(HorizontalBias menuAlignment, HorizontalBias anchorAlignment, int offset) {
        super();
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalMenuPosition)) {
            return false;
        } else {
            HorizontalMenuPosition that = (HorizontalMenuPosition)other;
            if (!this.menuAlignment.equals(that.menuAlignment)) {
                return false;
            } else if (!this.anchorAlignment.equals(that.anchorAlignment)) {
                return false;
            } else {
                return this.offset == that.offset;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies the Float hash of the menu bias by 31, mixes in the anchor bias through
        // HashFormat.mixFloat, then adds the hash of the offset.
        int result = HashFormat.mixFloat(Float.hashCode(this.menuAlignment.bias) * 31, this.anchorAlignment.bias, 31);
        return Integer.hashCode(this.offset) + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendLast(new StringBuilder("Horizontal(menuAlignment=").append(this.menuAlignment)
                .append(", anchorAlignment=").append(this.anchorAlignment)
                .append(", offset="), this.offset, ')');
    }

    @Override
    public final int calculatePosition(IntRect anchorBounds, long size, int windowWidth, LayoutDirection layoutDirection) {
        int anchorWidth = 0 + anchorBounds.width();
        // Sums anchorAlignment measured over the anchor width, the anchor's left edge, minus
        // menuAlignment measured over windowWidth, plus the offset, which is negated outside Ltr;
        // with measures 40 and 30, left 100 and offset 8, Ltr gives 118 and Rtl gives 102.
        int position = this.anchorAlignment.measure(0, anchorWidth, layoutDirection) + anchorBounds.left + -this.menuAlignment.measure(0, windowWidth, layoutDirection) + (
                layoutDirection == LayoutDirection.Ltr ? this.offset : -this.offset);
        return position;
    }

}
