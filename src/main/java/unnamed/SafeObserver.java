package unnamed;

public abstract class SafeObserver {
	/**
	 * Wraps the source with variant 1 of ActionSource2.
	 */
	public static ActionSource2 fromSource(FileWriteTask source)
    {
         return new ActionSource2(source, (byte) 1);
    }

	/** Subscribes with an observer that ignores all signals. */
	public final void subscribe() {
		subscribe(new NoOpObserver((byte) 0));
	}

	/**
	 * Subscribes the given observer. A failure other than a NullPointerException is
	 * reported and rethrown wrapped in a NullPointerException.
	 */
	public final void subscribe(CompletableObserver observer) {
		// A NullPointerException passes through unchanged. Any other failure is reported and
		// propagated, and if propagate returns it is wrapped so the caller still sees it.
		try {
			this.subscribeActual(observer);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			ErrorReporter2.report(e);
			CollectionUtils3.propagate(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
			wrapped.initCause(e);
			throw wrapped;
		}
	}

	public final TransformingSource lift(RunnableAction action) {
		// lift pairs the action with a no-op consumer, while compose pairs the consumer with a
		// fixed action.
		return new TransformingSource(this, Strategies.fourthInstance, action);
	}

	public final TransformingSource compose(Consumer2 consumer) {
		TransformingSource source = new TransformingSource(this, consumer, Strategies.thirdInstance);
		return source;
	}

	public final Scheduler toFlowable() {
		Scheduler bridge = new ConsumerBridge(this);
		return bridge;
	}

	/** By default, completes the observer right after subscribing it. */
	public void subscribeActual(CompletableObserver observer) {
	// onSubscribe must be signalled before onComplete.
	observer.onSubscribe(EmptySubscription.INSTANCE);
        observer.onComplete();
    }

}
