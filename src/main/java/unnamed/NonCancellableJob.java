/*
 * Job that is always active and can never be cancelled or completed, shared as INSTANCE. Cancel
 * requests are ignored, and completion handlers are never stored and get a no-op handle. The calls
 * that would wait for an end, or explain one, throw instead.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends AbstractContextElement implements Deferred4 {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(RealmTransport.STRING_TAG);

    public NonCancellableJob(CoroutineContext.Key coroutineContextKey) {
        super(coroutineContextKey);
    }

    public void cancel(CancellationException cancellationException) {
    }

    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    public ParentNode getChildren() {
        return EmptyIterable.INSTANCE;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isActive() {
        return true;
    }

    public boolean start() {
        // Returns false because the job already counts as started.
        return false;
    }

    public Object join(Continuation2 continuation2) {
        throw new UnsupportedOperationException("This job is always active");
    }

    public Disposable2 invokeOnCompletion(boolean flag, boolean secondFlag, Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    public Disposable2 invokeOnCompletion(Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    /**
     * Children are not tracked; the same no-op handle is returned.
     */
    public ParentAwareFailure attachChild(kotlinx.coroutines.ChildJob extendedListener) {
        return NonDisposableHandle.INSTANCE;
    }

    public String toString() {
        return "NonCancellable";
    }
}
