package unnamed;

import java.util.List;

/**
 * How a box lays out its children: each child is measured with the box's constraints (the minimum
 * size dropped unless propagateMinConstraints), the box takes the largest child size but at least
 * its minimum, and each child is placed by its own alignment (set by ComposableScope's align
 * element, a NodeWrapper in its parent data) or else by the box's.
 */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public final TextStyleConfig alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(TextStyleConfig alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory scope, List measurables, long constraints) {
        // With the minimum dropped, only the maximum width (0x2) and height (0x8) are kept.
        long contentConstraints = this.propagateMinConstraints ? constraints : PackedConstraints.copy(constraints, 0, 0, 0, 0, 0xA);
        int count = measurables.size();
        AbstractPackedLayout[] placeables = new AbstractPackedLayout[count];
        int boxWidth = PackedConstraints.minWidth(constraints);
        int boxHeight = PackedConstraints.minHeight(constraints);
        for (int i = 0; i < count; i++) {
            AbstractPackedLayout placeable = ((ValueAccessor) measurables.get(i)).measure(contentConstraints);
            placeables[i] = placeable;
            boxWidth = Math.max(boxWidth, placeable.width);
            boxHeight = Math.max(boxHeight, placeable.height);
        }
        return scope.create(boxWidth, boxHeight, EmptyMaps.EMPTY, new BoxPlacement(placeables, measurables, scope.getLayoutDirection(), boxWidth, boxHeight, this.alignment));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy that = (BoxMeasurePolicy) other;
        return this.alignment.equals(that.alignment) && this.propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.propagateMinConstraints);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
