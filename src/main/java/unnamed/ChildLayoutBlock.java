package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of a row or column: each child goes to its main-axis position (worked out
 * by the arrangement) and to the cross-axis position its alignment gives within the cross size
 * of the layout; a column aligns its children horizontally for the layout direction.
 */
public final class ChildLayoutBlock implements Function1 {
    public final AbstractPackedLayout[] placeables;
    public final RowColumnMeasurer measurer;
    public final int crossAxisLayoutSize;
    public final int[] positions;

    public ChildLayoutBlock(AbstractPackedLayout[] placeables, RowColumnMeasurer measurer, int crossAxisLayoutSize, int[] positions) {
        this.placeables = placeables;
        this.measurer = measurer;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object arg) {
        SeekBase scope = (SeekBase) arg;
        AbstractPackedLayout[] placeables = this.placeables;
        for (int i = 0; i < placeables.length; i++) {
            AbstractPackedLayout placeable = placeables[i];
            if (this.measurer instanceof RowMeasurePolicy) {
                // A 20 px tall child in a 50 px row, centred (bias 0), goes to y 15.
                int y = ((RowMeasurePolicy) this.measurer).verticalAlignment.computePosition(placeable.height, this.crossAxisLayoutSize);
                SeekBase.seekRange(scope, placeable, this.positions[i], y);
            } else {
                // ColumnPolicy is no RowColumnMeasurer, so the field is read as an Object here.
                int x = ((ColumnPolicy) (Object) this.measurer).horizontalAlignment.measure(placeable.width, this.crossAxisLayoutSize, scope.getDirection());
                SeekBase.seekRange(scope, placeable, x, this.positions[i]);
            }
        }
        return Unit.INSTANCE;
    }
}
