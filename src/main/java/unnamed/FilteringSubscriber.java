/*
 * Lets only values that pass the predicate reach the downstream filter, both when pushed through
 * accepts and onNext and when pulled through poll. A value rejected in push mode is replaced by
 * requesting one more item from upstream, so demand stays constant.
 */
package unnamed;

public final class FilteringSubscriber extends BasicFuseableSubscriber {
	public final ObjectPredicate predicate;

	public FilteringSubscriber(ObjectFilter downstream, ObjectPredicate predicate) {
		super(downstream);
		this.predicate = predicate;
	}

	@Override
	public boolean accepts(Object value) {
		if (this.done) {
			return false;
		}

		var sourceMode = this.sourceMode;
		ObjectFilter observer = this.filter;

		// With a nonzero sourceMode the value is not tested here, and downstream receives null.
		if (sourceMode != 0) {
			return observer.accepts(null);
		} else {
			boolean accepts;

			try {
				accepts = this.predicate.test(value);
			} catch (Throwable error) {
				// A predicate that throws fails the subscriber, and returning true keeps onNext
				// from requesting a replacement.
				fail(error);

				return true;
			}

			return accepts && observer.accepts(value);
		}
	}

	@Override
	public void onNext(Object value) {
		if (!this.accepts(value)) {
			// False means the value was dropped, so one more item is requested to make up for it.
			this.subscription.request(1L);
		}
	}

	@Override
	public Object poll() {
		var upstream = this.upstream;

		while (true) {
			Object item = upstream.poll();

			if (item != null) {
				if (this.predicate.test(item)) {
					return item;
				}

				// In asynchronous mode a rejected item is replaced by requesting another one.
				if (this.sourceMode == 2) {
					upstream.request(1L);
				}
			} else {
				return null;
			}
		}
	}
}
