package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/**
 * The project's name for kotlinx.coroutines' cancellable continuation. It hands on to the served
 * CancellableContinuationImpl and adds the member names that the project's callers use.
 */
public class Continuation2<T> extends CancellableContinuationImpl<T> {
    /** The continuation it resumes; in reusable mode its CancelState slot postpones cancellation. */
    public final Continuation<? super T> node;

    public Continuation2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
        this.node = delegate;
    }

    /** Reusable (resume mode 2) over a dispatched continuation whose slot can hold a cancellation. */
    public final boolean isAttached() {
        return this.resumeMode == 2 && this.node instanceof CancelState;
    }

    /** The cause a cancelled parent job hands on: the throwable it failed with, else a cancellation. */
    public final Throwable takeException(AnimationJob job) {
        Object state = job.getState();
        if (state instanceof Throwable) {
            return (Throwable) state;
        }
        if (state instanceof Failure3) {
            return ((Failure3) state).throwable;
        }
        return new java.util.concurrent.CancellationException("Job was cancelled");
    }

    public final void completeWith(Throwable cause) {
        cancel(cause);
    }

    /** Detaches from the parent job once cancelled, unless it is reused. */
    public final void cleanup() {
        detachChild$kotlinx_coroutines_core();
    }

    public final void initialize() {
        initCancellability();
    }

    /** The value it was resumed with, or COROUTINE_SUSPENDED while it waits. */
    public final Object resultOrSuspended() {
        return getResult();
    }

    /**
     * Resumes with value unless it was already resumed or cancelled: returns the token to hand to
     * completeResume, or null. onCancellation (cause, value, context) runs when the coroutine is
     * cancelled before it takes the value.
     */
    @SuppressWarnings("unchecked")
    public final Object tryResume(Object value, kotlin.jvm.functions.Function3 onCancellation) {
        return tryResume((T) value, null, onCancellation);
    }

    /** The project's failure wrapper (Failure3) resumes the coroutine with its throwable as a failure. */
    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result instanceof Failure3 ? kotlin.ResultKt.createFailure(((Failure3) result).throwable) : result);
    }

    /** Finishes a resumption that tryResume started (dispatches the waiting coroutine). */
    @Override
    public final void completeResume(Object token) {
        super.completeResume(token);
    }

    /** Calls handler with the cause once this continuation is cancelled. */
    public final void invokeOnCancellation(CancelHandler handler) {
        invokeOnCancellation(cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /** Continuation2Marker.WAITING while it still waits; once resumed or cancelled, its final state. */
    public final Object currentState() {
        return isActive() ? Continuation2Marker.WAITING : getState();
    }

    // Resumes in the current thread when the caller already runs on the given dispatcher.
    public final void resume(CoroutineDispatcher dispatcher, T value) {
        resumeUndispatched(dispatcher, value);
    }

    // Subclasses pick the cause that a cancelled parent job hands to this continuation.
    public Throwable getCancelCause(Job job) {
        return super.getContinuationCancellationCause(job);
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job job) {
        return getCancelCause(job);
    }

    public String getName() {
        return super.nameString();
    }

    @Override
    protected final String nameString() {
        return getName();
    }
}
