/*
 * Layout node that measures one child with its width, its height or both fixed to a fraction of
 * the incoming maximum, then reports the child's measured size. orientation limits which axes are
 * affected: Vertical leaves the width alone, Horizontal leaves the height alone, and any other
 * value scales both. An axis is scaled only when its maximum is bounded; otherwise its incoming
 * min and max pass through.
 */
package unnamed;

public final class FractionalSizeLayout extends ModifierNode implements IntrinsicMeasureBlock {
    public ScrollDirection orientation;
    /**
     * Multiplier applied to the maximum size; a result below the incoming min or above the
     * incoming max is clamped to that bound.
     */
    public float fraction;
    @Override
    public final MutableStateHolder measure(ElementFactory factory, ValueAccessor accessor, long packedLayout) {
        int minWidth;
        int maxWidth;
        int constraintsMinWidth;
        int constraintsMaxHeight;
        // A bounded width is scaled by the fraction and clamped into the incoming constraints
        if(PackedConstraints.hasBoundedWidth(packedLayout) && this.orientation != ScrollDirection.Vertical) {
            minWidth = Math.round((float)PackedConstraints.maxWidth(packedLayout)*this.fraction);
            constraintsMinWidth = PackedConstraints.minWidth(packedLayout);
            int constraintsMaxWidth = PackedConstraints.maxWidth(packedLayout);
            if(minWidth >= constraintsMinWidth) {
                constraintsMinWidth = minWidth;
            }

            if(constraintsMinWidth > constraintsMaxWidth) {
                constraintsMinWidth = constraintsMaxWidth;
            }

            // Example: max width 400, min 0 and fraction 0.5 give round(200.0) = 200, which lies
            // inside 0..400, so the child must be exactly 200 wide; fraction 1.5 would give 600,
            // clamped to 400.
            minWidth = constraintsMinWidth;
            maxWidth = constraintsMinWidth;
        }
        else {
            minWidth = PackedConstraints.minWidth(packedLayout);
            maxWidth = PackedConstraints.maxWidth(packedLayout);
        }

        // The same for the height; constraintsMinWidth now holds the minimum height
        if(PackedConstraints.hasBoundedHeight(packedLayout) && this.orientation != ScrollDirection.Horizontal) {
            int minHeight = Math.round((float)PackedConstraints.maxHeight(packedLayout) * this.fraction);
            constraintsMinWidth = PackedConstraints.minHeight(packedLayout);
            constraintsMaxHeight = PackedConstraints.maxHeight(packedLayout);
            if(minHeight >= constraintsMinWidth) {
                constraintsMinWidth = minHeight;
            }

            if(constraintsMinWidth > constraintsMaxHeight) {
                constraintsMinWidth = constraintsMaxHeight;
            }

            constraintsMaxHeight = constraintsMinWidth;
        }
        else {
            constraintsMinWidth = PackedConstraints.minHeight(packedLayout);
            constraintsMaxHeight = PackedConstraints.maxHeight(packedLayout);
        }

        // The child is measured under the rebuilt constraints, and the result takes the child's
        // width and height with an empty map.
        AbstractPackedLayout v = accessor.measure(SizeConstraints.createChecked(minWidth, maxWidth, constraintsMinWidth, constraintsMaxHeight));
        return factory.create(v.width, v.height, EmptyMaps.EMPTY, new SwitchCallback(v, ((byte)2)));
    }
}
