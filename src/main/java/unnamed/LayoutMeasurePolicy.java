/*
 * Measure policies chosen by a kind byte; each measure call builds a result from the packed
 * constraints, an empty alignment map and a kind-specific placement function. Kinds 0 and 2 size
 * to the minimum constraints, kind 1 to the maximum, kind 3 measures every child and wraps them,
 * and any other kind, including kind 4, fills whatever bounds the constraints have.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public static final LayoutMeasurePolicy MIN_INTRINSIC = new LayoutMeasurePolicy((byte) 0);
    public static final LayoutMeasurePolicy MAX_INTRINSIC = new LayoutMeasurePolicy((byte) 1);
    /**
     * Placement shared by every kind-1 result; kinds 0 and 2 build a new SelectorFunction on each
     * call.
     */
    public static final SelectorFunction FILL_MAX = new SelectorFunction((byte) 19);
    public static final LayoutMeasurePolicy FIXED_WIDTH = new LayoutMeasurePolicy((byte) 2);
    public static final LayoutMeasurePolicy MAX_WIDTH = new LayoutMeasurePolicy((byte) 3);
    public static final LayoutMeasurePolicy FIXED_HEIGHT = new LayoutMeasurePolicy((byte) 4);
    public final byte kind;

    public LayoutMeasurePolicy(byte b) {
        this.kind = b;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory scope, List list, long constraints) {
        byte b = this.kind;
        int i = 0;
        EmptyMaps alignment = EmptyMaps.EMPTY;
        switch (b) {
            case 0:
                return scope.create(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), alignment, new SelectorFunction((byte) 9));
            case 1:
                return scope.create(PackedConstraints.maxWidth(constraints), PackedConstraints.maxHeight(constraints), alignment, FILL_MAX);
            case 2:
                return scope.create(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), alignment, new SelectorFunction((byte) 25));
            case 3:
                // Every child gets the same constraints; width and height are maxima taken
                // separately, so children of 10 by 40 and 30 by 20 give a 30 by 40 layout. No
                // children give 0 by 0.
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int i2 = 0;
                int i3 = 0;
                for (int i4 = 0; i4 < size; i4++) {
                    AbstractPackedLayout placeable = ((ValueAccessor) list.get(i4)).measure(constraints);
                    i2 = Math.max(i2, placeable.width);
                    i3 = Math.max(i3, placeable.height);
                    placeables.add(placeable);
                }
                return scope.create(i2, i3, alignment, new LayoutPlacer2(placeables, (byte) 2));
            default:
                // An unbounded dimension is reported as 0 instead of its maximum, so constraints
                // bounded only in width, say 200, give a 200 by 0 layout.
                int i5 = PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : 0;
                if (PackedConstraints.hasBoundedHeight(constraints)) {
                    i = PackedConstraints.maxHeight(constraints);
                }
                return scope.create(i5, i, alignment, new ValueConverter2((byte) 16));
        }
    }
}
