/*
 * Layout modifier that forces the wrapped content's width to its minimum or maximum intrinsic
 * width, as sizeMode selects, while leaving its height free from 0 upward. Intrinsic width queries
 * answer with that same chosen intrinsic, and intrinsic height queries pass straight through. When
 * clamped is set, the forced constraints are combined with the incoming ones through
 * SizeConstraints.enforceBounds before the child is measured.
 */
package unnamed;

public final class MeasuredWidthBehavior extends ModifierNode implements IntrinsicMeasureBlock {
    public IntrinsicMinMax sizeMode;
    public boolean clamped;

    @Override
    public int minIntrinsicWidth(MeasureContext measureScope, ValueAccessor measure, int height) {
        // Min and max intrinsic width both report the value sizeMode picks, which is the width
        // measure will force.
        return sizeMode == IntrinsicMinMax.Min ? measure.minIntrinsicWidth(height) : measure.maxIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(MeasureContext measureScope, ValueAccessor measure, int height) {
        return sizeMode == IntrinsicMinMax.Min ? measure.minIntrinsicWidth(height) : measure.maxIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicHeight(MeasureContext measureScope, ValueAccessor measure, int width) {
        return measure.maxIntrinsicHeight(width);
    }

    @Override
    public int minIntrinsicHeight(MeasureContext measureScope, ValueAccessor measure, int width) {
        return measure.minIntrinsicHeight(width);
    }

    @Override
    public MutableStateHolder measure(ElementFactory measureScope, ValueAccessor measurable, long constraints) {
        int minSize;
        if (sizeMode == IntrinsicMinMax.Min) {
            // The intrinsic width is queried at the incoming maximum height.
            minSize = measurable.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
        } else {
            minSize = measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
        }
        // A negative intrinsic becomes 0 before the constraints are built.
        if (minSize < 0) {
            minSize = 0;
        }
        if (minSize < 0) {
            Preconditions2.throwIllegalArgument("width must be >= 0");
        }
        // Min and max width are both minSize, so the child gets exactly that width, while height
        // may range from 0 to Integer.MAX_VALUE; e.g. an intrinsic of 120 gives width 120..120 and
        // height 0..MAX.
        long createConstraints = SizeConstraints.createConstraints(minSize, minSize, 0, Integer.MAX_VALUE);
        if (clamped) {
            createConstraints = SizeConstraints.enforceBounds(constraints, createConstraints);
        }
        AbstractPackedLayout layoutCoordinates = measurable.measure(createConstraints);
        int width = layoutCoordinates.width;
        int height = layoutCoordinates.height;
        // The layout reports the measured child's own width and height with an empty map, and the
        // place action wraps the measured child.
        SwitchCallback placeAction = new SwitchCallback(layoutCoordinates, (byte) 4);
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        return measureScope.create(width, height, emptyMaps, placeAction);
    }
}
