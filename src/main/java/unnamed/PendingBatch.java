/*
 * Holds a SnapshotVersion source together with an ArrayList of items, both set once at
 * construction.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBatch {
    public final ArrayList items;
    public final SnapshotVersion source;

    public PendingBatch(SnapshotVersion source, ArrayList items) {
        this.source = source;
        this.items = items;
    }
}
