/*
 * Presents an int array as a read-only List of Integer without copying it, so get boxes a value on
 * each call. contains, indexOf and lastIndexOf answer false or -1 for anything not an Integer, so
 * a Long of equal value never matches.
 */
package unnamed;

import java.util.RandomAccess;

public final class ImmutableIntList extends ReadOnlyList implements RandomAccess {
    public final int[] values;

    public ImmutableIntList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Integer) {
            return ArrayUtils.contains(this.values, ((Number) obj).intValue());
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException from the array access.
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] iArr = this.values;
        int length = iArr.length;
        // Scans forward and returns the first match, while lastIndexOf scans backward. For {3, 5,
        // 3}, indexOf(3) is 0 and lastIndexOf(3) is 2.
        for (int i = 0; i < length; i++) {
            if (intValue == iArr[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] iArr = this.values;
            for (int length = iArr.length - 1; length >= 0; length--) {
                if (intValue == iArr[length]) {
                    return length;
                }
            }
        }
        return -1;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }
}
