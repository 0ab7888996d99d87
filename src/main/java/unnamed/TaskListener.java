/*
 * Bridges Google Play services Task callbacks. Built with a SwitchingObserver, it forwards success
 * or failure to that observer. Built with an owner and a source, its onComplete clears the owner's
 * cancellation source.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

// Task completion listener that notifies the completable listener.
public final class TaskListener implements OnSuccessListener, OnFailureListener, OnCompleteListener {

	public final SwitchingObserver completable;
	public final Object owner;
	public final Object source;
	public final byte kind;

	public TaskListener(SwitchingObserver completable) {
		this.completable = completable;
		this.owner = null;
		this.source = null;
		this.kind = 0;
	}

	// Kind 10: a finished one-shot location request lets go of its cancellation source, unless a
	// newer request has replaced it on the tracker meanwhile.
	public TaskListener(Object owner, Object source, byte kind) {
		this.completable = null;
		this.owner = owner;
		this.source = source;
		this.kind = kind;
	}

	@Override
	public void onComplete(Task task) {
		LocationTracker tracker = (LocationTracker) this.owner;
		if (tracker.cancellationSource == this.source) {
			tracker.cancellationSource = null;
		}
	}

	@Override
	public void onFailure(Exception exception) {
		completable.onError(exception);
		completable.onComplete();
	}

	@Override
	public void onSuccess(Object result) {
		SwitchingObserver delegate = completable;
		Object listener = delegate.get();

		if (listener != DisposableHelper.DISPOSED) {
			// getAndSet makes the swap to DISPOSED atomic, so only one caller ever passes this
			// check and delivers a result.
			Callback2 current = (Callback2)delegate.getAndSet(DisposableHelper.DISPOSED);
			if (current != DisposableHelper.DISPOSED) {
				SingleEmitterObserver observer = (SingleEmitterObserver)delegate.downstream;

				try {
					// A null result becomes an error for the downstream observer instead of a
					// success.
					if (result == null) {
						observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
					} else {
						observer.onSuccess(result);
					}
				} finally {
					// This runs in finally, so the replaced callback is invoked even if the
					// downstream observer throws.
					if (current != null) {
						current.invoke();
					}

				}

			}
		}

		// Reached on every path, including when the observer was already disposed.
		delegate.onComplete();
	}
}
