/*
 * Enforces a minimum width and height on a child layout. Both are given in units that toPx
 * converts to pixels, and NaN means no minimum. The four intrinsic queries raise the child's
 * answer to the converted minimum, and measure fills in a zero minimum constraint before it
 * measures the child and takes the child's result as its own size.
 */
package unnamed;

public final class MinSizeModifier extends ModifierNode implements IntrinsicMeasureBlock {
    /**
     * NaN disables the width minimum; minHeight works the same way for height.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicWidth(MeasureContext measureContext, ValueAccessor valueAccessor, int i) {
        int width = valueAccessor.minIntrinsicWidth(i);
        int floor;
        // With a NaN minimum the floor is 0; otherwise, if the child reports 20 and minWidth
        // converts to 48, the method returns 48.
        if (!Float.isNaN(this.minWidth)) {
            floor = measureContext.toPx(this.minWidth);
        } else {
            floor = 0;
        }
        if (width < floor) {
            return floor;
        }
        return width;
    }

    @Override
    public final int maxIntrinsicWidth(MeasureContext measureContext, ValueAccessor valueAccessor, int i) {
        int width = valueAccessor.maxIntrinsicWidth(i);
        int floor;
        if (!Float.isNaN(this.minWidth)) {
            floor = measureContext.toPx(this.minWidth);
        } else {
            floor = 0;
        }
        if (width < floor) {
            return floor;
        }
        return width;
    }

    @Override
    public final int maxIntrinsicHeight(MeasureContext measureContext, ValueAccessor valueAccessor, int i) {
        int height = valueAccessor.maxIntrinsicHeight(i);
        int floor;
        if (!Float.isNaN(this.minHeight)) {
            floor = measureContext.toPx(this.minHeight);
        } else {
            floor = 0;
        }
        if (height < floor) {
            return floor;
        }
        return height;
    }

    @Override
    public final int minIntrinsicHeight(MeasureContext measureContext, ValueAccessor valueAccessor, int i) {
        int height = valueAccessor.minIntrinsicHeight(i);
        int floor;
        if (!Float.isNaN(this.minHeight)) {
            floor = measureContext.toPx(this.minHeight);
        } else {
            floor = 0;
        }
        if (height < floor) {
            return floor;
        }
        return height;
    }

    // A zero minimum constraint is raised to the configured minimum size, capped at the maximum.
    @Override
    public final MutableStateHolder measure(ElementFactory elementFactory, ValueAccessor valueAccessor, long j) {
        int minWidthPx;
        // A nonzero incoming minimum is kept even when it is smaller than the configured one: a
        // min of 10 stays 10 with a 48 px setting.
        if (!Float.isNaN(this.minWidth) && PackedConstraints.minWidth(j) == 0) {
            int min = elementFactory.toPx(this.minWidth);
            // A negative converted size becomes 0, so the new minimum is never below zero.
            if (min < 0) {
                min = 0;
            }
            // For example, a 48 px minimum against a maximum of 30 gives 30, so the minimum never
            // exceeds the maximum.
            minWidthPx = Math.min(min, PackedConstraints.maxWidth(j));
        } else {
            minWidthPx = PackedConstraints.minWidth(j);
        }
        int maxWidthPx = PackedConstraints.maxWidth(j);
        int minHeightPx;
        if (!Float.isNaN(this.minHeight) && PackedConstraints.minHeight(j) == 0) {
            int i = elementFactory.toPx(this.minHeight);
            if (i < 0) {
                i = 0;
            }
            minHeightPx = Math.min(i, PackedConstraints.maxHeight(j));
        } else {
            minHeightPx = PackedConstraints.minHeight(j);
        }
        // Only the minimums change; both maximums pass through from j unchanged.
        AbstractPackedLayout measured = valueAccessor.measure(SizeConstraints.createChecked(minWidthPx, maxWidthPx, minHeightPx, PackedConstraints.maxHeight(j)));
        int i2 = measured.width;
        int i3 = measured.height;
        SwitchCallback switchCallback = new SwitchCallback(measured, (byte) 11);
        return elementFactory.layout(i2, i3, EmptyMaps.EMPTY, switchCallback);
    }
}
