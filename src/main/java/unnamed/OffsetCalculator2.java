/*
 * Computes a scroll offset for reaching an item in a LayoutNode4. measurementSpec is a LayoutNode4
 * built from zeros and default helpers.
 */
package unnamed;

public abstract class OffsetCalculator2 {
    public static final DefaultSpec defaultSpec = new DefaultSpec((byte) 0);
    public static final LayoutNode4 measurementSpec = new LayoutNode4(0, 0, 0, 0, 0, 0, CommonCallbacks.instance, new DefaultSettings2((byte) 1), ScopeFactory.create(EmptyContext.INSTANCE), defaultSpec, SizeConstraints.createWithDefaults(0, 0, 0, 0, 15));

    // Extent covered by targetIndex items, less the viewport extent along the layout's orientation; never negative.
    public static final long computeOffset(LayoutNode4 layout, int targetIndex) {
        int height = layout.height;
        // Example: targetIndex 3, width 100 and height 10 give 330, then firstOffset is subtracted
        // and shortTimeoutMillis added before the height is taken off again.
        long offset = (long) targetIndex * (layout.width + height) + -layout.firstOffset + layout.shortTimeoutMillis - height;
        // packedSize holds two ints: the high 32 bits are used for horizontal layouts and the low
        // 32 bits otherwise.
        int viewportExtent = (int) (layout.orientation == Orientation.Horizontal ? layout.packedSize() >> 32 : layout.packedSize() & 0xffffffffL);
        layout.hook.getClass();
        long result = offset - (viewportExtent - MathUtils.clamp(0, 0, viewportExtent));
        if (result < 0L) {
            return 0L;
        }
        return result;
    }
}
