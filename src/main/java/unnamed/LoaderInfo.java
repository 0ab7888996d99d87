/*
 * Connects a TaskLoader to LiveData: the constructor makes this object the loader's only listener,
 * becoming active clears the loader's flags, drains its semaphore and starts it, and becoming
 * inactive marks it stopped. ownerLifecycle and orphanedResult hold an observer that
 * deliverPendingResult re-attaches to that lifecycle, and removing any observer drops both.
 */
package unnamed;

public final class LoaderInfo extends LiveData {

	public final TaskLoader listenerHolder;
	public StatusResult orphanedResult;
	public ActivityKeyHandler ownerLifecycle;

	public LoaderInfo(final TaskLoader listenerHolder) {
		this.listenerHolder = listenerHolder;
		if (listenerHolder.listener != null) {
			// A loader takes only one LoaderInfo; a second constructor call fails here before the
			// listener is replaced.
			Preconditions.fail("There is already a listener registered");
			throw null;
		}
		listenerHolder.listener = this;
	}

	@Override
	public final void removeObserver(final Observer observer) {
		super.removeObserver(observer);
		this.ownerLifecycle = null;
		this.orphanedResult = null;
	}

	public final void deliverPendingResult() {
		final ActivityKeyHandler currentLifecycle = this.ownerLifecycle;
		final StatusResult localResult = this.orphanedResult;
		// Does nothing unless both a lifecycle and a pending observer are present; the observer is
		// removed first so it is not registered twice.
		if (currentLifecycle != null && localResult != null) {
			super.removeObserver(localResult);
			observe(currentLifecycle, localResult);
		}
	}

	@Override
	public final void onActive() {
		final TaskLoader listener = this.listenerHolder;
		listener.started = true;
		listener.abandoned = false;
		listener.reset = false;
		listener.semaphore.drainPermits();
		listener.start();
	}

	@Override
	public final void onInactive() {
		this.listenerHolder.started = false;
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder(64);
		builder.append("LoaderInfo{");
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append(" #0 : ");
		final Class listenerClass = this.listenerHolder.getClass();
		builder.append(listenerClass.getSimpleName());
		builder.append("{");
		builder.append(Integer.toHexString(System.identityHashCode(listenerClass)));
		builder.append("}}");
		return builder.toString();
	}

}
