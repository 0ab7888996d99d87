package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Remembers which (collection id, parent path) pairs have been seen. accepts answers true only the
 * first time a collection path is offered, so each pair is written once.
 */
public final class PathFilter {
    private final HashMap<String, HashSet<SegmentPath>> parentsById;

    public PathFilter(int initialCapacity) {
        this.parentsById = new HashMap<>(initialCapacity);
    }

    /** Records the collection path; false when it was recorded before. */
    public boolean accepts(SegmentPath collectionPath) {
        String collectionId = collectionPath.last();
        SegmentPath parent = collectionPath.popLast();
        HashSet<SegmentPath> parents = this.parentsById.get(collectionId);
        if (parents == null) {
            parents = new HashSet<>();
            this.parentsById.put(collectionId, parents);
        }
        return parents.add(parent);
    }
}
