package unnamed;

import java.util.List;

public abstract class IndexedPicker {
    public static final List values = CollectionUtils3.listOf(new Integer[]{});

    public static int nextValue(int i) {
        List list = values;
        int size = list.size();
        int i2 = i % size;
        // Adds size when the remainder's sign differs from size's (floor modulus).
        return ((Number) list.get(i2 + (size & ((i2 ^ size) & (-i2 | i2)) >> 31))).intValue();
    }
}
