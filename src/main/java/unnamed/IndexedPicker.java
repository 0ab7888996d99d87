package unnamed;

import java.util.List;

/**
 * The colours that wiki keyword tags take in turn. The app's own colours are not in the code: the
 * eight below are a placeholder palette of clearly distinct colours, like missing art.
 */
public abstract class IndexedPicker {
    public static final List values = CollectionUtils3.listOf(new Integer[]{0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00,
            0xFF8E24AA, 0xFF00ACC1, 0xFF6D4C41, 0xFF212121});

    public static int nextValue(int i) {
        List list = values;
        int size = list.size();
        int i2 = i % size;
        // Adds size when the remainder's sign differs from size's (floor modulus).
        return ((Number) list.get(i2 + (size & ((i2 ^ size) & (-i2 | i2)) >> 31))).intValue();
    }
}
