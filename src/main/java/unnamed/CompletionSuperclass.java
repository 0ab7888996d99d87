package unnamed;

import kotlinx.coroutines.ChildJob;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;

/**
 * The job base of the project's coroutines (AbstractCoroutine and its subclasses), its copy of
 * kotlinx.coroutines' JobSupport. A served kotlinx CompletableJob keeps the life cycle, the link to
 * a parent of this class and the completion handlers; this class adds the hooks its subclasses
 * override. Failed states are ExceptionResult values, as AbstractCoroutine builds them.
 */
public abstract class CompletionSuperclass extends AbstractContextElement implements Deferred4 {
    private volatile boolean started;
    private CompletableJob job;
    private Deferred4 parent;
    /** The state given to tryComplete, then the final state once the job has completed. */
    private volatile Object finalState;
    /** Set by whichever of tryComplete and the completion handler comes first. */
    private final AtomicBoolean handoff = new AtomicBoolean();
    private final List<ChildJob> children = new CopyOnWriteArrayList<>();

    /** active is false for a coroutine that waits for start() (a lazily started one). */
    public CompletionSuperclass(boolean active) {
        super(RealmTransport.STRING_TAG);
        this.started = active;
    }

    private synchronized CompletableJob job() {
        if (job == null) {
            attachParent(null);
        }
        return job;
    }

    /**
     * Links this job under parent (null for none): a parent of this class cancels this job when it
     * is cancelled and waits for it; another parent cancels it once it starts cancelling.
     */
    public final synchronized void attachParent(Deferred4 parent) {
        if (job != null) {
            return;
        }
        Job parentJob = null;
        if (parent != null) {
            parent.start();
            if (parent instanceof CompletionSuperclass) {
                parentJob = ((CompletionSuperclass) parent).job();
            }
        }
        this.parent = parent;
        CompletableJob created = JobKt.Job(parentJob);
        job = created;
        created.invokeOnCompletion(cause -> {
            finish(cause);
            return Unit.INSTANCE;
        });
        if (parent != null && parentJob == null) {
            parent.invokeOnCompletion(true, true, cause -> {
                if (cause != null) {
                    cancel(cause instanceof CancellationException ? (CancellationException) cause
                            : new CancellationException(cancellationMessage()));
                }
                return Unit.INSTANCE;
            });
        }
    }

    // Runs once the served job has completed, with its cause (null after a normal completion).
    private void finish(Throwable cause) {
        Object state = finalState;
        if (cause != null && cause != failureOf(state)) {
            // Cancelled, or a child failed, before or while completing.
            state = new ExceptionResult(cause, false);
        }
        if (cause instanceof CancellationException) {
            // A cancellation is handled: onFailure does not report it as an uncaught failure.
            state = new ExceptionResult(cause, true);
        }
        finalState = state;
        try {
            if (cause != null && !(cause instanceof CancellationException) && !(parent instanceof CompletionSuperclass)) {
                onError(cause);
            }
            onCompletion(state);
            if (!handoff.compareAndSet(false, true)) {
                // tryComplete came first and returned PENDING: the children have now finished.
                afterCompletion(state);
            }
        } catch (Throwable t) {
            handleCompletionException(new CompletionHandlerException("Exception in completion of " + this, t));
        }
    }

    private static Throwable failureOf(Object state) {
        return state instanceof ExceptionResult ? ((ExceptionResult) state).exception : null;
    }

    /**
     * Completes the job with the given state. Returns the final state, or CompletionMarkers.PENDING
     * while children still run (afterCompletion then follows once they have finished).
     */
    public final Object tryComplete(Object proposed) {
        CompletableJob current = job();
        if (!current.isCompleted()) {
            finalState = proposed;
            Throwable failure = failureOf(proposed);
            if (failure == null) {
                current.complete();
            } else {
                current.completeExceptionally(failure);
            }
        }
        if (handoff.compareAndSet(false, true)) {
            return CompletionMarkers.PENDING;
        }
        return finalState;
    }

    /**
     * Completes the job with the state a body started undispatched returned: the final state, or
     * CompletionMarkers.PENDING while children still run.
     */
    public final Object makeCompletingOnce(Object proposed) {
        return tryComplete(proposed);
    }

    /** Completes the job with proposed unless it has completed already; false when it had. */
    public final boolean makeCompleting(Object proposed) {
        boolean open = !job().isCompleted();
        tryComplete(proposed);
        return open;
    }

    /**
     * Runs after a body started undispatched has completed on the caller's thread; a coroutine that
     * changed the thread's context for the body puts it back here.
     */
    public void afterCompletionUndispatched() {
    }

    /** Runs when the coroutine body has resumed this job with its final state. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    /** Runs after the job has completed with state, once its children have finished. */
    public void afterCompletion(Object state) {
        onResumed(state);
    }

    public void onResumed(Object state) {
    }

    /** Runs as soon as the job is complete, with its final state. */
    public void onCompletion(Object state) {
    }

    /** True for a coroutine that runs a block in its caller's scope (InterceptedContinuation). */
    public boolean isResumable() {
        return false;
    }

    /** The job failed and no parent takes the failure; true when it has been handled. */
    public boolean onError(Throwable cause) {
        return false;
    }

    /** Runs when a job created inactive is started. */
    public void runLaunchedBlock() {
    }

    public void handleCompletionException(CompletionHandlerException exception) {
        throw exception;
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public String describe() {
        return getClass().getSimpleName();
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            if (started) {
                return false;
            }
            started = true;
        }
        runLaunchedBlock();
        return true;
    }

    @Override
    public final boolean isActive() {
        return started && job().isActive();
    }

    @Override
    public final boolean isCancelled() {
        return job().isCancelled();
    }

    @Override
    public void cancel(CancellationException cause) {
        job().cancel(cause != null ? cause : new CancellationException(cancellationMessage()));
    }

    /**
     * A child's failure reaching this job (JobSupport.childCancelled): a cancellation stays the
     * child's own; any other cause cancels this job too. True when the cause is handled here (the
     * served job's answer). Subclasses may count more causes as the child's own.
     */
    public boolean isCancellationException(Throwable cause) {
        return ((JobSupport) job()).childCancelled(cause);
    }

    /** Cancels this job because of cause (JobSupport.cancelCoroutine); true once it is cancelling. */
    public final boolean isCancellation(Throwable cause) {
        return ((JobSupport) job()).cancelCoroutine(cause);
    }

    @Override
    public final CancellationException getCancellationException() {
        return job().getCancellationException();
    }

    @Override
    public final ParentNode getChildren() {
        return new ParentNode() {
            @Override
            public Iterator iterator() {
                return children.iterator();
            }
        };
    }

    @Override
    public final Object join(Continuation2 continuation) {
        if (!job().isCompleted()) {
            start();
        }
        return job().join(continuation);
    }

    @Override
    public final Disposable2 invokeOnCompletion(Function1 handler) {
        return new Handle(job().invokeOnCompletion(handler));
    }

    @Override
    public final Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return new Handle(job().invokeOnCompletion(onCancelling, invokeImmediately, handler));
    }

    /** The handle's setException passes a child's failure up: this job is cancelled with it. */
    @Override
    public final ParentAwareFailure attachChild(ChildJob child) {
        children.add(child);
        return new ChildLink(this, child);
    }

    /** The final value; throws while the job runs, and rethrows the failure of a failed job. */
    public final Object getCompleted() {
        Throwable failure = getCompletionExceptionOrNull();
        if (failure != null) {
            throw failure instanceof RuntimeException ? (RuntimeException) failure : new IllegalStateException(failure);
        }
        return finalState;
    }

    /** The failure the job completed with, or null; throws while the job runs. */
    public final Throwable getCompletionExceptionOrNull() {
        if (!job().isCompleted()) {
            throw new IllegalStateException("This job has not completed yet");
        }
        return failureOf(finalState);
    }

    /** Suspends until the job is complete, then gives its value or throws its failure. */
    public final Object await(Continuation3 continuation) {
        if (job().isCompleted()) {
            return getCompleted();
        }
        start();
        CancellableContinuationImpl<Object> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        DisposableHandle handle = job().invokeOnCompletion(cause -> {
            Object state = finalState;
            Throwable failure = failureOf(state);
            waiter.resumeWith(failure != null ? ResultKt.createFailure(failure) : state);
            return Unit.INSTANCE;
        });
        waiter.invokeOnCancellation(cause -> {
            handle.dispose();
            return Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    @Override
    public String toString() {
        CompletableJob current = job();
        String state = current.isCancelled() ? "Cancelled" : current.isCompleted() ? "Completed"
                : isActive() ? "Active" : "New";
        return describe() + "{" + state + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    private static final class Handle implements Disposable2, DisposableHandle {
        private final DisposableHandle handle;

        Handle(DisposableHandle handle) {
            this.handle = handle;
        }

        @Override
        public void dispose() {
            handle.dispose();
        }
    }

    private static final class ChildLink implements ParentAwareFailure, DisposableHandle {
        private final CompletionSuperclass parent;
        private final ChildJob child;

        ChildLink(CompletionSuperclass parent, ChildJob child) {
            this.parent = parent;
            this.child = child;
        }

        @Override
        public boolean setException(Throwable cause) {
            return parent.isCancellationException(cause);
        }

        @Override
        public Deferred4 getParent() {
            return parent;
        }

        @Override
        public void dispose() {
            parent.children.remove(child);
        }
    }
}
