/*
 * Pairs a revision number with an AbstractEntryCollection.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MappingSnapshot {
    public final int revision;
    public final AbstractEntryCollection entries;

    public MappingSnapshot(int revision, AbstractEntryCollection entries) {
        this.revision = revision;
        this.entries = entries;
    }

    /**
     * Starts from the shared default collection and inserts each key with the first part of its
     * TypedPair, keeping the collection that insert returns; an empty map yields the shared
     * instance itself.
     */
    public static MappingSnapshot fromMap(int version, HashMap map) {
        AbstractEntryCollection entries = SharedDefaults.sharedInstance;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            entries = entries.insert(((DocumentKey) entry.getKey()), ((TypedPair) entry.getValue()).first);
        }
        return new MappingSnapshot(version, entries);
    }


}
