package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the children a ColumnPolicy measured: each at its arranged top, aligned across the width. */
public final class ColumnPlacement implements Function1 {
    public final AbstractPackedLayout[] placeables;
    public final int[] positions;
    public final int columnWidth;
    public final HorizontalBias alignment;
    public final LayoutDirection layoutDirection;

    public ColumnPlacement(AbstractPackedLayout[] placeables, int[] positions, int columnWidth, HorizontalBias alignment, LayoutDirection layoutDirection) {
        this.placeables = placeables;
        this.positions = positions;
        this.columnWidth = columnWidth;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object scope) {
        SeekBase placementScope = (SeekBase) scope;
        for (int i = 0; i < this.placeables.length; i++) {
            AbstractPackedLayout placeable = this.placeables[i];
            int x = this.alignment.measure(placeable.width, this.columnWidth, this.layoutDirection);
            SeekBase.seekRange(placementScope, placeable, x, this.positions[i]);
        }
        return Unit.INSTANCE;
    }
}
