/*
 * Declares axis-neutral layout steps: reading a placeable's main and cross sizes, packing
 * constraints from axis bounds, measuring a range of children and writing their positions into an
 * output array.
 */
package unnamed;

public interface RowColumnMeasurer {

    void placeChildren(int size, ElementFactory measureScope, int[] positions,
                       int[] outPosition);

    MutableStateHolder measureChildren(AbstractPackedLayout[] placeables, ElementFactory measureScope, int[] size,
                                       int startIndex, int endIndex);

    int mainAxisSize(AbstractPackedLayout placeable);

    int crossAxisSize(AbstractPackedLayout placeable);

    long packConstraints(int mainAxisMax, int crossAxisMax, int mainAxisMin,
                         boolean isHorizontal);
}
