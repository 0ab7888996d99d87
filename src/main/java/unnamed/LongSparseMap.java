package unnamed;

import androidx.collection.LongSparseArray;

/** The app's name for a LongSparseArray: a map from long keys to objects, kept in sorted arrays. */
public final class LongSparseMap<E> extends LongSparseArray<E> {
    /** The argument stands for "all defaults" and is not read: the map starts with room for 10. */
    public LongSparseMap(Object defaults) {
        super(10);
    }
}
