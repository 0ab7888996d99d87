package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The part of a recomposer that its snapshot apply observer (LambdaDispatcher kind 13) works on:
 * under lock, changed states join invalidations, and the run loop parked in waiter is handed back
 * to be resumed once there is work.
 */
public final class RecomposeLoop {
    public final Object lock = new Object();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(WorkerState.Inactive);
    public final ObjectSet invalidations = new ObjectSet();
    /** The run loop's continuation while it waits for work; null while it runs. */
    public Continuation waiter;

    /**
     * Called under lock after recording changes. Once shutting down, pending work is dropped and
     * nothing is resumed. Otherwise, with invalidations pending, the state becomes PendingWork and
     * the parked continuation is returned (and cleared) for the caller to resume outside the lock.
     */
    public Continuation takeWaiter() {
        if (((WorkerState) this.stateFlow.getValue()).compareTo(WorkerState.ShuttingDown) <= 0) {
            this.invalidations.clear();
            this.waiter = null;
            return null;
        }
        if (this.invalidations.isEmpty()) {
            return null;
        }
        this.stateFlow.setValue(WorkerState.PendingWork);
        Continuation parked = this.waiter;
        this.waiter = null;
        return parked;
    }
}
