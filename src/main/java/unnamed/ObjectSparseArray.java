/*
 * Maps int keys to objects in two parallel arrays kept sorted by key, with size counting the slots
 * in use. put finds a position by binary search and reuses a slot holding ContextBuilder.DELETED
 * at that point. Otherwise it grows the arrays when they are full and shifts the tail to open a
 * gap. keyAt and valueAt read by position, not by key.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectSparseArray implements Cloneable {
    public int[] keys;
    public int size;
    public Object[] values;

    public ObjectSparseArray(int initialCapacity) {
        int i2 = 4;
        int i3 = 40;
        while (true) {
            if (i2 >= 32) {
                break;
            }
            // Capacity search: 16-12=4 and 32-12=20 are below 40, but 64-12=52 is not, so the
            // arrays start with 52/4 = 13 slots.
            i3 = (1 << i2) - 12;
            if (40 <= i3) {
                break;
            } else {
                i2++;
            }
        }
        int i4 = i3 / 4;
        this.keys = new int[i4];
        this.values = new Object[i4];
    }

    public final Object valueAt(int i) {
        if (i >= this.size || i < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[i];
    }

    @Override
    public final ObjectSparseArray clone() {
        try {
            ObjectSparseArray objectSparseArray = (ObjectSparseArray) super.clone();
            objectSparseArray.keys = (int[]) this.keys.clone();
            objectSparseArray.values = (Object[]) this.values.clone();
            return objectSparseArray;
        } catch (Throwable e) {
            // CloneNotSupportedException cannot arise because the class implements Cloneable, and
            // sneakyThrow rethrows anything else unchecked.
            throw sneakyThrow(e);
        }
    }

    public final int keyAt(int i) {
        if (i >= this.size || i < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.keys[i];
    }

    public final String toString() {
        int i = this.size;
        if (i <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(i * 28);
        sb.append('{');
        for (int i2 = 0; i2 < this.size; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object valueAt = valueAt(i2);
            // A map stored inside itself prints as "(this Map)" instead of recursing forever.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public final void put(int i, Object obj) {
        // A negative result is the bitwise complement of the insertion point, so ~index recovers
        // that point.
        int index = EmptyObjectArray.binarySearch(this.size, i, this.keys);
        if (index >= 0) {
            this.values[index] = obj;
            return;
        }
        int insertAt = ~index;
        if (insertAt < this.size && this.values[insertAt] == ContextBuilder.DELETED) {
            this.keys[insertAt] = i;
            this.values[insertAt] = obj;
            return;
        }
        int i3 = this.size;
        if (i3 >= this.keys.length) {
            // Growth example: at size 13 the target is 14*4 = 56. The first (1<<n)-12 at or above
            // 56 is 116, which gives 29 slots.
            int i4 = (i3 + 1) * 4;
            for (int i5 = 4; i5 < 32; i5++) {
                int idealSize = (1 << i5) - 12;
                if (i4 <= idealSize) {
                    i4 = idealSize;
                    break;
                }
            }
            int i6 = i4 / 4;
            this.keys = Arrays.copyOf(this.keys, i6);
            this.values = Arrays.copyOf(this.values, i6);
        }
        int i7 = this.size;
        if (i7 - insertAt != 0) {
            int[] iArr = this.keys;
            int i8 = insertAt + 1;
            // Moves the entries from insertAt onward up one place in both arrays, which frees
            // insertAt.
            ArrayUtils.copyInts(i8, insertAt, i7, iArr, iArr);
            Object[] objArr2 = this.values;
            ArrayUtils.copyObjects(i8, insertAt, this.size, objArr2, objArr2);
        }
        this.keys[insertAt] = i;
        this.values[insertAt] = obj;
        this.size++;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
