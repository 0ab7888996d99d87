package unnamed;

import java.util.ArrayList;

/**
 * The references that local views hold on documents, kept twice: sorted by key (referencesByKey)
 * and sorted by target (referencesByTarget). Both are immutable sorted sets that callers replace
 * with the results of insert and remove.
 */
public final class KeyReferenceSet {
    public Object referencesByKey = new SortedKeySet(new ArrayList(), KeyReference.BY_KEY);
    public Object referencesByTarget = new SortedKeySet(new ArrayList(), KeyReference.BY_TARGET);

    /** Whether any target holds a reference to key. */
    public final boolean isReferenced(DocumentKey key) {
        for (Object reference : (SortedKeySet) this.referencesByKey) {
            if (((KeyReference) reference).key.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
