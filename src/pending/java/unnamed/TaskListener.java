package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

// Task completion listener that notifies the completable listener.
public final class TaskListener implements OnSuccessListener, OnFailureListener {

	public final SwitchingObserver completable;

	public TaskListener(SwitchingObserver completable) {
		this.completable = completable;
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
			// getAndSet lets only one caller deliver; a second onSuccess sees DISPOSED and skips
			// delivery.
			Callback2 current = (Callback2)delegate.getAndSet(DisposableHelper.DISPOSED);
			if (current != DisposableHelper.DISPOSED) {
				SingleEmitterObserver observer = (SingleEmitterObserver)delegate.downstream;

				try {
					if (result == null) {
						// A null result is turned into an error, since the downstream does not
						// take null values.
						observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
					} else {
						observer.onSuccess(result);
					}
				} finally {
					// Runs even if the downstream throws.
					if (current != null) {
						current.invoke();
					}

				}

			}
		}

		delegate.onComplete();
	}
}
