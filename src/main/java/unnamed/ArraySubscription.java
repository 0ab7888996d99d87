/*
 * Emits the elements of an array to an ObjectFilter, either without limit in drain() or within
 * requested demand in drainBounded(), and signals onComplete after the last element unless
 * cancelled. A null element ends the stream with a NullPointerException naming its index.
 */
package unnamed;

public final class ArraySubscription extends ArraySubscriptionBase {
	public final ObjectFilter actual;

	public ArraySubscription(ObjectFilter objectFilter, Object[] objArr) {
		super(objArr);
		this.actual = objectFilter;
	}

	@Override
	public final void drain() {
		Object[] objArr = this.array;
		int length = objArr.length;
		ObjectFilter objectFilter = this.actual;
		int i = this.index;
		while (true) {
			boolean cancelled = this.cancelled;
			// Cancellation is re-read on every step, and reaching the end completes only when not
			// cancelled.
			if (i == length) {
				if (!cancelled) {
					objectFilter.onComplete();
				}
				return;
			}
			if (cancelled) {
				return;
			}
			Object obj = objArr[i];
			if (obj == null) {
				objectFilter.onError(new NullPointerException(Strings.concatIntAndStrings(i, "The element at index ", " is null")));
				return;
			}
			// In the unbounded path the result of accepts does not matter, since no demand is
			// counted.
			objectFilter.accepts(obj);
			i++;
		}
	}

	@Override
	public final void drainBounded(long j) {
		Object[] objArr = this.array;
		int length = objArr.length;
		int i = this.index;
		ObjectFilter objectFilter = this.actual;
		while (true) {
			long emitted = 0L;
			while (true) {
				if (emitted != j && i != length) {
					if (!this.cancelled) {
						Object obj = objArr[i];
						if (obj == null) {
							objectFilter.onError(new NullPointerException(Strings.concatIntAndStrings(i, "The element at index ", " is null")));
							return;
						}
						// Only accepted elements use up demand; with j = 2 and the first element
						// rejected, three elements are read before the loop stops.
						if (objectFilter.accepts(obj)) {
							emitted++;
						}
						i++;
						continue;
					}
				} else if (i == length) {
					if (!this.cancelled) {
						objectFilter.onComplete();
						return;
					}
				} else {
					// Re-read the outstanding demand before giving up the emission loop
					j = get();
					if (emitted != j) {
						continue;
					}
					// The index is saved before the emitted count is subtracted; if demand arrived
					// meanwhile the result is non-zero and the outer loop restarts with that j and
					// emitted reset to zero.
					this.index = i;
					j = addAndGet(-emitted);
					if (j != 0L) {
						break;
					}
				}
				return;
			}
		}
	}
}
