/*
 * Runs one of six cleanup actions on a stored target, picked by the kind byte given at
 * construction. The target must have the class that the kind expects, or the cast fails. Kinds 0
 * to 4 each select a fixed type, and any other value treats the target as a pin handle.
 */
package unnamed;

import android.view.ActionMode;

public final class DeferredCleanup implements Runnable2 {
    public final byte kind;
    public final Object target;

    public DeferredCleanup(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cleanup() {
        switch (kind) {
            case 0:
                ContextualActionCallback contextualActionCallback = (ContextualActionCallback) target;
                LazyHolder3 lazyHolder3 = contextualActionCallback.actionFlow;
                // Stops and resets the action flow before finishing the action mode, then clears
                // the reference so a later cleanup finds nothing to finish.
                lazyHolder3.stop();
                lazyHolder3.reset();
                ActionMode actionMode = contextualActionCallback.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                contextualActionCallback.actionMode = null;
                break;
            case 1:
                StateHandler stateHandler = (StateHandler) target;
                SnapshotState snapshotState = stateHandler.stateRef;
                SelectionRequest selectionRequest = (SelectionRequest) snapshotState.getValue();
                if (selectionRequest != null) {
                    selectionRequest.close();
                    break;
                }
                break;
            case 2:
                ((GestureAction) target).execute();
                break;
            case 3:
                ((ResultHolder3) target).pending = null;
                break;
            case 4:
                LazyPrefetchScheduler lazyPrefetchScheduler = (LazyPrefetchScheduler) target;
                ToStringHelper job = lazyPrefetchScheduler.scope;
                if (job != null) {
                    // Flags the scope as no longer running before dropping the reference to it.
                    job.running = false;
                }
                lazyPrefetchScheduler.scope = null;
                break;
            default:
                PinHandle pinHandle = (PinHandle) target;
                // Marks the handle disposed and zeroes its count before unpinning.
                pinHandle.disposed = true;
                pinHandle.refCount = 0;
                pinHandle.unpin();
                break;
        }
    }
}
