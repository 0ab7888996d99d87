/*
 * Keeps a scroll offset along one orientation so that a target rectangle fits in a window of size
 * i starting at that offset. layout stores the range i2 - i, and when the rectangle's top-left
 * corner differs from the last anchor it shifts the offset just enough to cover the rectangle's
 * span, then clamps the offset to the range on every call. The offset lives in minSize$delegate,
 * which the constructor starts at f.
 */
package unnamed;

public final class ScrollPosition2 {
    public static final ClosableHandle DEFAULT_INTERPOLATOR = new ClosableHandle(new SemanticsMerger((byte) 10), new ValueConverter2((byte) 29), (byte) 28);
    public final Dimension maxSize$delegate;
    public final Dimension minSize$delegate;
    public final Offset offset$delegate;
    public Rect2 anchor = Rect2.EMPTY;
    public final ParcelableMutableState state;
    public long timestamp = RangeValues.ZERO;

    public ScrollPosition2(Orientation orientation, float f) {
        this.minSize$delegate = new Dimension(f);
        this.maxSize$delegate = new Dimension(0.0f);
        this.offset$delegate = new Offset(0);
        ValuePolicies policy = ValuePolicies.policyD;
        this.state = new ParcelableMutableState(orientation, policy);
    }

    public final void layout(Orientation orientation, Rect2 rect, int i, int i2) {
        int i3;
        float paneSize = i2 - i;
        this.maxSize$delegate.setValue(paneSize);
        float comparePosition2 = rect.left;
        float comparePosition22 = rect.top;
        float f = this.anchor.left;
        Dimension offset = this.minSize$delegate;
        // Only a new top-left corner recomputes the offset, so repeated layouts with the same
        // rectangle just reclamp.
        if (comparePosition2 != f || comparePosition22 != this.anchor.top) {
            if (orientation == Orientation.Vertical) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (i3 != 0) {
                comparePosition2 = comparePosition22;
            }
            if (i3 != 0) {
                comparePosition22 = rect.bottom;
            } else {
                comparePosition22 = rect.right;
            }
            float foldedSize = offset.getValue();
            float view = i;
            float correction = foldedSize + view;
            // With offset 100 and i 200 the window is 100..300: a span 50..120 shifts the offset
            // by 50 - 100 to 50, one ending at 350 shifts it by 350 - 300 to 150, and one inside
            // 100..300 leaves it.
            if (comparePosition22 <= correction && (comparePosition2 >= foldedSize || comparePosition22 - comparePosition2 <= view)) {
                if (comparePosition2 < foldedSize && comparePosition22 - comparePosition2 <= view) {
                    comparePosition22 = comparePosition2 - foldedSize;
                } else {
                    comparePosition22 = 0.0f;
                }
            } else {
                comparePosition22 -= correction;
            }
            offset.setValue(offset.getValue() + comparePosition22);
            this.anchor = rect;
        }
        // Clamping runs even without a new anchor, so a smaller range i2 - i pulls the offset back
        // inside it.
        offset.setValue(NumberRanges.clamp(offset.getValue(), 0.0f, paneSize));
        this.offset$delegate.setValue(i);
    }
}
