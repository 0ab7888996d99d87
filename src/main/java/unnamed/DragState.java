package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Where a dropdown menu's popup goes (the menu's popup position provider): below the anchor and
 * aligned with its start edge where the window has room, else the first other placement that fits,
 * keeping 48 dp clear of the window's top and bottom. contentOffset (a packed dp offset, x in the
 * high and y in the low 32 bits) shifts the menu from the anchor; onPositionCalculated is handed the
 * anchor bounds and the menu bounds once they are known (the menu's transform origin follows them).
 */
public final class DragState implements SourceReader {
    public final long contentOffset;
    public final Density density;
    public final Function2 onPositionCalculated;
    public final int verticalMargin;

    public DragState(long contentOffset, Density density, Function2 onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
        this.verticalMargin = density.roundToPx(48.0F);
    }

    @Override
    public final long measure(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        int offsetX = this.density.roundToPx(Float.intBitsToFloat((int) (this.contentOffset >> 32))) * (ltr ? 1 : -1);
        int offsetY = this.density.roundToPx(Float.intBitsToFloat((int) this.contentOffset));
        int windowWidth = (int) (windowSize >> 32);
        int windowHeight = (int) windowSize;
        int width = (int) (contentSize >> 32);
        int height = (int) contentSize;

        // Horizontal: start-aligned with the anchor, else end-aligned, else against a window edge.
        int leftToAnchorLeft = anchorBounds.left + offsetX;
        int rightToAnchorRight = anchorBounds.right - width + offsetX;
        int rightToWindowRight = windowWidth - width;
        int[] xs = ltr
                ? new int[] {leftToAnchorLeft, rightToAnchorRight, anchorBounds.left >= 0 ? rightToWindowRight : 0}
                : new int[] {rightToAnchorRight, leftToAnchorLeft, anchorBounds.right <= windowWidth ? 0 : rightToWindowRight};
        int x = rightToAnchorRight;
        for (int candidate : xs) {
            if (candidate >= 0 && candidate + width <= windowWidth) {
                x = candidate;
                break;
            }
        }

        // Vertical: below the anchor, else above it, else centred on its top, else at the bottom.
        int margin = this.verticalMargin;
        int topToAnchorBottom = Math.max(anchorBounds.bottom + offsetY, margin);
        int bottomToAnchorTop = anchorBounds.top - height + offsetY;
        int centerToAnchorTop = anchorBounds.top - height / 2 + offsetY;
        int bottomToWindowBottom = windowHeight - height - margin;
        int[] ys = {topToAnchorBottom, bottomToAnchorTop, centerToAnchorTop, bottomToWindowBottom};
        int y = bottomToAnchorTop;
        for (int candidate : ys) {
            if (candidate >= margin && candidate + height <= windowHeight - margin) {
                y = candidate;
                break;
            }
        }

        this.onPositionCalculated.invoke(anchorBounds, new IntRect(x, y, x + width, y + height));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
