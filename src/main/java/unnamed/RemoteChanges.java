package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A remote event: what the watch stream changed up to one snapshot version, for the local store to
 * apply (target id -> target change, target id -> purpose of each target whose documents no
 * longer match, key -> updated document, and the limbo documents that were resolved).
 */
public final class RemoteChanges {
    public final SnapshotVersion snapshotVersion;
    public final Map targetChanges;
    public final Map targetMismatches;
    public final Map documentUpdates;
    public final Set resolvedLimboDocuments;

    public RemoteChanges(SnapshotVersion snapshotVersion, Map targetChanges, Map targetMismatches, Map documentUpdates, Set resolvedLimboDocuments) {
        this.snapshotVersion = snapshotVersion;
        this.targetChanges = targetChanges;
        this.targetMismatches = targetMismatches;
        this.documentUpdates = documentUpdates;
        this.resolvedLimboDocuments = resolvedLimboDocuments;
    }
}
