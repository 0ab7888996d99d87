package unnamed;

import java.util.List;

/**
 * Column layout: children are stacked down the height by the vertical arrangement and each is put
 * across the width by the horizontal alignment. Children without weight take their own height
 * first; the height left over (when bounded) is shared by the weighted children in proportion to
 * their weight. The column is as wide as its widest child and as tall as its children, never below
 * the minimum constraints.
 */
public final class ColumnPolicy implements MeasurePolicy {
    public final Arrangement verticalArrangement;
    public final HorizontalBias horizontalAlignment;

    public ColumnPolicy(Arrangement verticalArrangement, HorizontalBias horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory scope, List measurables, long constraints) {
        int count = measurables.size();
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        boolean boundedHeight = maxHeight != Integer.MAX_VALUE;
        AbstractPackedLayout[] placeables = new AbstractPackedLayout[count];
        int used = 0;
        int width = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < count; i++) {
            ValueAccessor child = (ValueAccessor) measurables.get(i);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                continue;
            }
            int room = boundedHeight ? Math.max(0, maxHeight - used) : Integer.MAX_VALUE;
            AbstractPackedLayout placeable = child.measure(PackedConstraints.create(0, maxWidth, 0, room));
            placeables[i] = placeable;
            used += placeable.height;
            width = Math.max(width, placeable.width);
        }
        if (totalWeight > 0.0F) {
            // Unbounded height leaves nothing to share: weighted children are then measured at their
            // own height, like the others.
            int remaining = boundedHeight ? Math.max(0, maxHeight - used) : 0;
            for (int i = 0; i < count; i++) {
                ValueAccessor child = (ValueAccessor) measurables.get(i);
                float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
                if (weight <= 0.0F) {
                    continue;
                }
                long childConstraints;
                if (boundedHeight) {
                    int height = Math.round(remaining * weight / totalWeight);
                    childConstraints = PackedConstraints.create(0, maxWidth, height, height);
                } else {
                    childConstraints = PackedConstraints.create(0, maxWidth, 0, Integer.MAX_VALUE);
                }
                AbstractPackedLayout placeable = child.measure(childConstraints);
                placeables[i] = placeable;
                used += placeable.height;
                width = Math.max(width, placeable.width);
            }
        }
        int columnWidth = Math.min(Math.max(width, PackedConstraints.minWidth(constraints)), maxWidth);
        int columnHeight = Math.max(used, PackedConstraints.minHeight(constraints));
        if (boundedHeight) {
            columnHeight = Math.min(columnHeight, maxHeight);
        }
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = placeables[i].height;
        }
        int[] positions = new int[count];
        this.verticalArrangement.computeOffsets(columnHeight, scope, sizes, positions);
        return scope.create(columnWidth, columnHeight, EmptyMaps.EMPTY,
                new ColumnPlacement(placeables, positions, columnWidth, this.horizontalAlignment, scope.getLayoutDirection()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnPolicy)) {
            return false;
        }
        ColumnPolicy that = (ColumnPolicy) other;
        return this.verticalArrangement.equals(that.verticalArrangement) && this.horizontalAlignment.equals(that.horizontalAlignment);
    }

    @Override
    public final int hashCode() {
        return this.verticalArrangement.hashCode() * 31 + this.horizontalAlignment.hashCode();
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
