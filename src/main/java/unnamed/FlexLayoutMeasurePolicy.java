/*
 * Measures a single child under an orientation-dependent relaxation of the incoming constraints,
 * then reports a size clamped back into those constraints. Along the orientation axis the child's
 * minimum drops to zero, while the other axis keeps the parent's minimum; placement is delegated
 * to OffsetLambda with this node, the size and the measured child.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlexLayoutMeasurePolicy extends ModifierNode implements IntrinsicMeasureBlock {
    public ScrollDirection orientation;
    public Function2 onLayout;

    @Override
    public final MutableStateHolder measure(
            ElementFactory layoutContext,
            ValueAccessor valueAccessor,
            long j
    ) {
        int minWidth = this.orientation == ScrollDirection.Vertical ? PackedConstraints.getMinWidth(j) : 0;

        int minHeight = this.orientation == ScrollDirection.Horizontal ? PackedConstraints.getMinHeight(j) : 0;

        AbstractPackedLayout measurable = valueAccessor.measure(SizeConstraints.createChecked(minWidth, PackedConstraints.getMaxWidth(j), minHeight,
                PackedConstraints.getMaxHeight(j)));

        // The child may come back smaller than the parent's minimum, e.g. height 20 against
        // minimum 50, so both sides are clamped back into the parent range before reporting.
        int width = CloseableKt.coerceIn(measurable.width, PackedConstraints.getMinWidth(j), PackedConstraints.getMaxWidth(j));
        int height = CloseableKt.coerceIn(measurable.height, PackedConstraints.getMinHeight(j), PackedConstraints.getMaxHeight(j));
        return layoutContext.layout(width, height, EmptyMaps.EMPTY, new OffsetLambda(this, width, measurable, height, layoutContext));
    }
}
