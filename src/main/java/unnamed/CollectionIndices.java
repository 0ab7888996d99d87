package unnamed;

import java.util.Collection;

import kotlin.ranges.IntRange;

/** Index ranges of collections. */
public final class CollectionIndices {
    private CollectionIndices() {
    }

    /** 0 until the collection's size (empty for an empty collection). */
    public static IntRange indices(Collection collection) {
        return new IntRange(0, collection.size() - 1);
    }
}
