/*
 * Measure policy whose behaviour depends on a byte: 0 stacks the children and sizes the layout to
 * the largest child, and any other value throws. The shared INSTANCE uses 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends FailingDispatcher {
    public static final UndefinedMeasurePolicy INSTANCE = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    /**
     * 0 selects the stacking measure; other values make measure throw IllegalStateException.
     */
    public final byte switching_field;

    public UndefinedMeasurePolicy(String str, byte b) {
        super(str);
        this.switching_field = b;
    }

    @Override // unnamed.MeasurePolicy
    public final MutableStateHolder measure(ElementFactory elementFactory, List list, long j) {
        switch (this.switching_field) {
            case 0:
                int size = list.size();
                EmptyMaps emptyMap = EmptyMaps.EMPTY;
                // Three cases by child count: none takes the minimum constraints, one takes its
                // own size, and more take the largest width and height over all children.
                if (size != 0) {
                    if (size != 1) {
                        ArrayList arrayList = new ArrayList(list.size());
                        int size2 = list.size();
                        int i = 0;
                        int i2 = 0;
                        int i3 = 0;
                        // Each child is measured with the same constraints, and the width and
                        // height maxima are tracked separately, e.g. children 10x40 and 30x20 give
                        // 30x40 before coercion.
                        while (i < size2) {
                            AbstractPackedLayout placeable = ((ValueAccessor) list.get(i)).measure(j);
                            i2 = Math.max(placeable.width, i2);
                            i3 = Math.max(placeable.height, i3);
                            arrayList.add(placeable);
                            i++;
                        }
                        // The size is coerced into the constraints j, and the placeables go to the
                        // placer in measurement order.
                        return elementFactory.create(SizeConstraints.coerceWidth(i2, j), SizeConstraints.coerceHeight(i3, j), emptyMap, new LayoutPlacer2(arrayList, (byte) 1));
                    }
                    AbstractPackedLayout placeable2 = ((ValueAccessor) list.get(0)).measure(j);
                    return elementFactory.create(SizeConstraints.coerceWidth(placeable2.width, j), SizeConstraints.coerceHeight(placeable2.height, j), emptyMap, new SwitchCallback(placeable2, (byte) 7));
                }
                // With no children, the layout takes the minimum width and height the constraints
                // allow.
                return elementFactory.create(PackedConstraints.minWidth(j), PackedConstraints.minHeight(j), emptyMap, new TypeDecoder((byte) 6));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
