package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The pinned items of a lazy layout: each PinHandle adds itself on its first pin and removes
 * itself on its last release. The list is snapshot state, so a layout reading it sees the changes.
 */
public final class PinOwner {
    public final SnapshotStateList pins = new SnapshotStateList();
}
