package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A recomposer's own state: its snapshot apply observer (LambdaDispatcher kind 13) works on it
 * under lock, where changed states join invalidations and the run loop parked in waiter is handed
 * back to be resumed once there is work; its effect job ends it (SwitchLambda2 kind 4 and
 * TaskInvoker2 kind 17 record the shutdown), and a view's detach cancels it.
 */
public final class RecomposeLoop {
    /** Whether the recomposers run with hot reload (live literals) enabled. */
    public static final AtomicReference debugMode = new AtomicReference(Boolean.FALSE);

    /** The recomposers whose recompose loop runs now, swapped by compare-and-set. */
    public static final MutableStateFlow runningRecomposers = StateFlowKt.MutableStateFlow(ExtensionsKt.persistentSetOf());

    public final Object lock = new Object();
    /** The compositions this recomposer drives; read under lock. */
    public final List knownCompositions = new ArrayList();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(WorkerState.Inactive);
    public final ObjectSet invalidations = new ObjectSet();
    /** The run loop's continuation while it waits for work; null while it runs. */
    public Continuation waiter;
    /** The job of the recompose loop while one runs; null before it starts and after it ends. */
    public Deferred4 job;
    /** Why the recomposer shut down, once it has. */
    public Throwable closeCause;
    /** Set while the frame clock is paused, as a recomposer made for a window starts. */
    public boolean attached;
    /** The job of the recomposer's effects, a child of the context's job. */
    public final CompletableJob effectJob;

    public RecomposeLoop(CoroutineContext effectContext) {
        this.effectJob = JobKt.Job((Job) effectContext.get(Job.Key));
        this.effectJob.invokeOnCompletion(new SwitchLambda2(this, (byte) 4));
    }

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

    /**
     * Cancels the recomposer (its view was detached, or its owner went away): a running recomposer
     * starts shutting down and the effect job is cancelled, whose completion finishes the shutdown.
     */
    public void detach() {
        synchronized (this.lock) {
            if (((WorkerState) this.stateFlow.getValue()).compareTo(WorkerState.Idle) >= 0) {
                this.stateFlow.setValue(WorkerState.ShuttingDown);
            }
        }
        this.effectJob.cancel(null);
    }
}
