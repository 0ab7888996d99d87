/*
 * Sorts recorded per-document change types into added, modified and removed key sets and packages
 * them, together with the source bytes and cache flag, into the built result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects per-document change types and builds the resulting change set.
 */
public final class DocumentChangeSetBuilder {
    public int sequence = 0;
    public final HashMap<DocumentKey, ChangeType> changes = new HashMap<>();
    public boolean needsSort = true;
    public ByteString4 source = ByteString4.EMPTY;
    public boolean fromCache = false;

    public final CacheKey5 build() {
        ImmutableSortedSet added = DocumentKey.EMPTY;
        ImmutableSortedSet modified = DocumentKey.EMPTY;
        ImmutableSortedSet removed = DocumentKey.EMPTY;
        for (final Map.Entry<DocumentKey, ChangeType> entry : changes.entrySet()) {
            final DocumentKey key = entry.getKey();
            final ChangeType changeType = entry.getValue();
            // Dispatches on the enum's declaration order: ordinal 0 goes to modified, 1 to added
            // and 2 to removed, so reordering ChangeType's constants would misfile keys.
            switch (changeType.ordinal()) {
                case 0: modified = modified.insert(key); break;
                case 1: added = added.insert(key); break;
                case 2: removed = removed.insert(key); break;
                default: Preconditions5.fail("Encountered invalid change type: %s", changeType); throw null;
            }
        }
        // The argument order is added, removed, modified, which differs from the order of the
        // switch above.
        return new CacheKey5(source, fromCache, new SortedKeySet(added.map), new SortedKeySet(removed.map), new SortedKeySet(modified.map));
    }
}
