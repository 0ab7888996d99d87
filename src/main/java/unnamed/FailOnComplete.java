/*
 * On cancellation, takes the exception from the future and tries to record it on the attached
 * CancelState node; when that cannot be done, the future is completed with the exception instead,
 * and cleaned up if it is no longer attached.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FailOnComplete extends ContinuationImpl2 {
    public final Continuation2 future;

    @Override
    public boolean isScoped() {
        return true;
    }

    @Override
    public void onCancellation(Throwable cause) {
        Throwable throwable = future.takeException(getParentHandle());

        boolean success;
        if (future.isAttached()) {
            AtomicReferenceFieldUpdater stateUpdater = CancelState.stateUpdater;
            CancelState node = (CancelState) future.node;

            // Compare-and-set retry loop on the node's state: a state equal to newState gets the
            // error written into it, and an existing Throwable means an error is already recorded;
            // only these two outcomes skip completeWith. A failed compare-and-set rereads the
            // state and tries again.
            while (true) {
                Object state = UnsafeHolder.unsafe.getObjectVolatile(node, CancelState.stateOffset);
                if (ObjectEquality.nullSafeEquals(state, DispatchedCoroutines.newState)) {
                    if (EnumNameTables.casSetNewError(node, throwable)) {
                        success = true;
                        break;
                    }
                } else {
                    if (state instanceof Throwable) {
                        success = true;
                        break;
                    }
                    // Clearing the state hands the cancellation over to completeWith below.
                    if (EnumNameTables.casClearField(node, state)) {
                        success = false;
                        break;
                    }
                }
            }
        } else {
            success = false;
        }

        if (!success) {
            future.completeWith(throwable);
            if (!future.isAttached()) {
                future.cleanup();
            }
        }
    }

    public FailOnComplete(Continuation2 future) {
        this.future = future;
    }
}
