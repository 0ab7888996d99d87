/*
 * Hands each Firestore result off to an executor: onResult does no work itself but packs this
 * listener, the result and the error into a DispatchRunnable2 and passes it to execute, so
 * delivery happens on a thread the executor chooses.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

/**
 * Event listener that dispatches events to an executor.
 */
public final class ExecutorListener<T> implements FirestoreCallback {
    public final Executor executor;
    public final FirestoreCallback listener;
    public volatile boolean cancelled = false;

    public ExecutorListener(Executor executor, FirestoreCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onResult(final Object result, final FirebaseFirestoreException error) {
        DispatchRunnable2 dispatchRunnable = new DispatchRunnable2(this, result, error, (byte) 0);
        executor.execute(dispatchRunnable);
    }
}
