/*
 * Places each measured child for a layout pass; it is invoked with the placement scope as a
 * SeekBase. Each child's x position comes from its own cross-axis alignment when its parent data
 * is RowColumnParentData with one set. Otherwise it comes from the policy's horizontal alignment.
 * Both are given the child width, maxSize and the current layout direction. The y position is
 * taken from childSizes at the same index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesInvoker implements Function1 {
    public final ColumnPolicy policy;
    public final ElementFactory layoutDirectionSource;
    public final int maxSize;
    /**
     * Placed in array order; childSizes must have at least as many entries.
     */
    public final AbstractPackedLayout[] placeables;
    public final int[] childSizes;

    public PlaceablesInvoker(AbstractPackedLayout[] abstractPackedLayoutArr, ColumnPolicy measurePolicy, int maxSize, ElementFactory elementFactory, int[] childSizes) {
        this.placeables = abstractPackedLayoutArr;
        this.policy = measurePolicy;
        this.maxSize = maxSize;
        this.layoutDirectionSource = elementFactory;
        this.childSizes = childSizes;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekBase seekBase = (SeekBase) obj;
        AbstractPackedLayout[] abstractPackedLayoutArr = this.placeables;
        int length = abstractPackedLayoutArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            // i and i2 advance together, so i2 is always the index of the current placeable.
            int i3 = i2 + 1;
            AbstractPackedLayout abstractPackedLayout = abstractPackedLayoutArr[i];
            abstractPackedLayout.getClass();
            Object createHolder = abstractPackedLayout.createHolder();
            // Parent data of any other type counts as absent.
            RowColumnParentData rowColumnParentData = createHolder instanceof RowColumnParentData ? (RowColumnParentData) createHolder : null;
            LayoutDirection layoutDirection = this.layoutDirectionSource.getLayoutDirection();
            HorizontalAlignmentWrapper horizontalAlignmentWrapper = rowColumnParentData == null ? null : rowColumnParentData.crossAxisAlignment;
            int i4 = this.maxSize;
            // Example: a child 40 wide in maxSize 100 with centred alignment would get x 30 and y
            // childSizes[i].
            SeekBase.placeAt(seekBase, abstractPackedLayout, horizontalAlignmentWrapper != null ? horizontalAlignmentWrapper.horizontal.arrange(abstractPackedLayout.width, i4, layoutDirection) : this.policy.horizontalAlignment.measure(abstractPackedLayout.width, i4, layoutDirection), this.childSizes[i2]);
            i++;
            i2 = i3;
        }
        return Unit.INSTANCE;
    }
}
