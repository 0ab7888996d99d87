package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the children a BoxMeasurePolicy measured, each at its alignment inside the box. */
public final class BoxPlacement implements Function1 {
    public final AbstractPackedLayout[] placeables;
    public final List measurables;
    public final LayoutDirection layoutDirection;
    public final int boxWidth;
    public final int boxHeight;
    public final TextStyleConfig alignment;

    public BoxPlacement(AbstractPackedLayout[] placeables, List measurables, LayoutDirection layoutDirection, int boxWidth, int boxHeight, TextStyleConfig alignment) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.layoutDirection = layoutDirection;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object scope) {
        SeekBase placementScope = (SeekBase) scope;
        for (int i = 0; i < this.placeables.length; i++) {
            AbstractPackedLayout placeable = this.placeables[i];
            // A child's own alignment (from its parent data) wins over the box's.
            Object parentData = ((ValueAccessor) this.measurables.get(i)).parentData();
            TextStyleConfig childAlignment = this.alignment;
            if (parentData instanceof NodeWrapper && ((NodeWrapper) parentData).element != null) {
                childAlignment = ((NodeWrapper) parentData).element;
            }
            long offset = childAlignment.align(placeable.width, placeable.height, this.boxWidth, this.boxHeight, this.layoutDirection);
            SeekBase.seekToOffset(placementScope, placeable, offset);
        }
        return Unit.INSTANCE;
    }
}
