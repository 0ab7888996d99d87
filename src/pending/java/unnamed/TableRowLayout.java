/*
 * Builds per-line layout items. createLine measures the measurables for line i with the given
 * constraints, caches the measured list by index in the inherited placeableCache, and packs it
 * into a de4 with the settings captured at construction. Constructor inputs are stored as given,
 * except maxHeight, which is built from the max width of j.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TableRowLayout extends Integers {
    public final int lineCount;
    public final int lineSpacing;
    public final Measurer density;
    public final int maxWidth;
    public final int overflowMode;
    public final long constraints;
    public final Finalizer layoutInput;
    public final ItemSlotProvider cache;
    public final RowMeasureScope textStyle;
    public final RowMeasureScope textMeasurer;
    public final long maxHeight;

    public TableRowLayout(long j, ItemSlotProvider itemSlotProvider, RowMeasureScope rowMeasureScope, int i, int i2, Measurer density, int i3, int i4, long constraints, Finalizer finalizer) {
        super((byte) 4);
        // textMeasurer and textStyle both hold the same RowMeasureScope argument.
        this.textMeasurer = rowMeasureScope;
        this.lineCount = i;
        this.lineSpacing = i2;
        this.density = density;
        this.maxWidth = i3;
        this.overflowMode = i4;
        this.constraints = constraints;
        this.layoutInput = finalizer;
        this.cache = itemSlotProvider;
        this.textStyle = rowMeasureScope;
        // Built by SizeConstraints.createWithDefaults from j's max width; j itself is not stored.
        this.maxHeight = SizeConstraints.createWithDefaults(0, PackedConstraints.getMaxWidth(j), 0, Integer.MAX_VALUE, 5);
    }

    public final de4 createLine(int i, long j) {
        int i2;
        Object cacheEntry;
        int i3;
        ItemSlotProvider itemSlotProvider = this.cache;
        // Both getItem and getItemOrNull are read for index i up front, before the cache lookup.
        Object cacheEntry2 = itemSlotProvider.getItem(i);
        Object cacheEntry3 = itemSlotProvider.getItemOrNull(i);
        GroupedHashMap groupedHashMap = (GroupedHashMap) this.placeableCache;
        // Measurements are cached per line index, so a later call for the same i reuses the first
        // list and does not measure again with the new j, though that j is still passed to de4.
        List list = (List) groupedHashMap.lookup(i);
        if (list == null) {
            List accessors = this.textStyle.measurablesAt(i);
            // Each measurable is measured in order with j, so the result list lines up with
            // measurablesAt(i).
            ArrayList arrayList = new ArrayList(accessors.size());
            int size = accessors.size();
            for (int i4 = 0; i4 < size; i4++) {
                arrayList.add(((ValueAccessor) accessors.get(i4)).measure(j));
            }
            // The list is stored before use so that later calls for this index hit the cache.
            groupedHashMap.insertEntry(i, arrayList);
            cacheEntry = cacheEntry3;
            i2 = i;
            cacheEntry3 = cacheEntry2;
            list = arrayList;
        } else {
            i2 = i;
            cacheEntry = cacheEntry3;
            cacheEntry3 = cacheEntry2;
        }
        // The last line gets no spacing after it.
        if (i2 == this.lineCount - 1) {
            i3 = 0;
        } else {
            i3 = this.lineSpacing;
        }
        return new de4(i2, list, this.density, this.textMeasurer.layoutScope.getLayoutDirection(), this.maxWidth, this.overflowMode, i3, this.constraints, cacheEntry3, cacheEntry, this.layoutInput.lineProvider, j);
    }
}
