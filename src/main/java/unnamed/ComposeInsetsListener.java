package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The window insets of a compose view as its insets rulers read them (DispatchLambda2 kind 2):
 * count, the insets updates taken (the rulers are written only after one); insetsByKey, the
 * animation state of each insets type; rectStates, the display cutout rects (states of Rect); and
 * rulers, the cutout rulers, one for each rect by index.
 */
public final class ComposeInsetsListener {
    public final AtomicInteger count = new AtomicInteger();
    public final InsetsTable insetsByKey = new InsetsTable();
    public final RectStateList rectStates = new RectStateList();
    public final SnapshotStateList rulers = new SnapshotStateList();
}
