/*
 * Measures and places children in a horizontal row, with width as the main axis and height as the
 * cross axis. measure hands the constraints and the gap to ViewFinder.placeWeightedChildren and
 * passes itself as the RowColumnMeasurer, which supplies sizes, packed constraints, positions and
 * the final layout. The four intrinsic methods answer size queries without measuring. Widths add
 * up the fixed children and the weighted children scaled to the largest per-weight need. Heights
 * take the tallest child once fixed children have claimed their widths and weighted children share
 * what remains. A child with weight 0 is fixed, and a negative weight falls into neither branch.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnMeasurer {
    public final RowArrangement horizontalArrangement;
    public final VerticalBias verticalAlignment;

    public RowMeasurePolicy(RowArrangement arrangement, VerticalBias verticalBias) {
        this.horizontalArrangement = arrangement;
        this.verticalAlignment = verticalBias;
    }

    @Override
    public final int mainAxisSize(AbstractPackedLayout abstractPackedLayout) {
        // The main axis of a row is the child's width.
        return abstractPackedLayout.width;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory elementFactory, List list, long constraints) {
        // All four constraint bounds (main-axis minimum, cross-axis minimum, then the two maximums)
        // and the gap are passed on, with an empty placeable array sized to the child count.
        int spacing = elementFactory.roundToPx(this.horizontalArrangement.getOpacity());
        return ViewFinder.placeWeightedChildren(this, PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), PackedConstraints.maxWidth(constraints), PackedConstraints.maxHeight(constraints), spacing, elementFactory, list, new AbstractPackedLayout[list.size()], list.size());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        // The arrangement's getOpacity value, rounded to pixels, serves as the gap between
        // neighbours.
        int spacing = scope.roundToPx(this.horizontalArrangement.getOpacity());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // The gaps are reserved first, capped at the available width. Three children with spacing
        // 8 and width 100 start with fixedSpace 16.
        int fixedSpace = Math.min((list.size() - 1) * spacing, width);
        int size = list.size();
        int crossAxisMax = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            ValueAccessor child = (ValueAccessor) list.get(i);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
            if (weight == 0.0F) {
                // An unbounded width stays MAX_VALUE rather than being reduced. Otherwise each
                // fixed child gets what is left: with width 100 and fixedSpace 16, a child wanting
                // 50 takes 50, and the next one wanting 60 gets only 34.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - fixedSpace;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                fixedSpace += childWidth;
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // The leftover width per unit of weight, floored at 0. With width 100, fixedSpace 66
            // and total weight 2, this gives round(34 / 2) = 17.
            weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
        }
        int weightedSize = list.size();
        // A second pass, run after all fixed widths are known, measures only weighted children. A
        // child of weight 1.5 is asked at round(17 × 1.5) = 26, and MAX_VALUE is passed on
        // unscaled to avoid overflow.
        for (; index < weightedSize; index++) {
            ValueAccessor child = (ValueAccessor) list.get(index);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
            if (weight > 0.0F) {
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossAxisMax;
    }

    @Override
    public final int crossAxisSize(AbstractPackedLayout abstractPackedLayout) {
        // The cross axis of a row is the child's height.
        return abstractPackedLayout.height;
    }

    /**
     * Sums the minimum widths as described below, including gaps.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getOpacity());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            ValueAccessor child = (ValueAccessor) list.get(index);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
            int childSize = child.minIntrinsicWidth(height);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // A weighted child needs childSize / weight per unit of weight, and the largest
                // such need sets the unit so that every weighted child fits.
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        // Consider a fixed child of width 40 and weighted children (1, 30) and (2, 50). The unit
        // is max(30, 25) = 30, so the content is 30 × 3 + 40 = 130, and spacing 8 adds 16 for 146.
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Arrangements are compared with equals, and alignments through
        // ComposeParcelUtils.areEqual.
        return (obj instanceof RowMeasurePolicy) && this.horizontalArrangement.equals(((RowMeasurePolicy) obj).horizontalArrangement) && ComposeParcelUtils.areEqual(this.verticalAlignment, ((RowMeasurePolicy) obj).verticalAlignment);
    }

    @Override
    public final void placeChildren(int totalSize, ElementFactory elementFactory, int[] sizes, int[] outPositions) {
        // The arrangement writes each child's start offset into outPositions, taking the layout
        // direction into account.
        this.horizontalArrangement.render(elementFactory, totalSize, sizes, elementFactory.getLayoutDirection(), outPositions);
    }

    @Override
    public final MutableStateHolder measureChildren(AbstractPackedLayout[] abstractPackedLayoutArr, ElementFactory elementFactory, int[] positions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        // The ChildLayoutBlock keeps the placeables, this policy, the cross size and the
        // positions. It becomes the last argument of a layout sized main × cross with an empty
        // map.
        ChildLayoutBlock childLayoutBlock = new ChildLayoutBlock(abstractPackedLayoutArr, this, crossAxisLayoutSize, positions);
        return elementFactory.create(mainAxisLayoutSize, crossAxisLayoutSize, EmptyMaps.EMPTY, childLayoutBlock);
    }

    @Override
    public final int hashCode() {
        int result = this.horizontalArrangement.hashCode() * 31;
        // The hash is the arrangement's hash times 31 plus the hash of the alignment's bias float.
        return Float.hashCode(this.verticalAlignment.bias) + result;
    }

    /**
     * Follows the same rules as minIntrinsicWidth, but asks each child for its maximum width.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getOpacity());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            ValueAccessor child = (ValueAccessor) list.get(index);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
            int childSize = child.maxIntrinsicWidth(height);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    /**
     * Follows the same two passes as minIntrinsicHeight, but asks for maximum heights. Fixed
     * widths still come from maxIntrinsicWidth.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getOpacity());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int fixedSpace = Math.min((list.size() - 1) * spacing, width);
        int size = list.size();
        int crossAxisMax = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            ValueAccessor child = (ValueAccessor) list.get(i);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
            if (weight == 0.0F) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - fixedSpace;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                fixedSpace += childWidth;
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
        }
        int weightedSize = list.size();
        for (; index < weightedSize; index++) {
            ValueAccessor child = (ValueAccessor) list.get(index);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(child));
            if (weight > 0.0F) {
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossAxisMax;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }

    /**
     * The third value is always 0. packed skips the range checks of createChecked (a weighted
     * child's share was already worked out to fit).
     */
    @Override
    public final long packConstraints(int minWidth, int maxWidth, int maxHeight, boolean packed) {
        if (!packed) {
            return SizeConstraints.createChecked(minWidth, maxWidth, 0, maxHeight);
        }
        return SizeConstraints.createConstraints(minWidth, maxWidth, 0, maxHeight);
    }
}
