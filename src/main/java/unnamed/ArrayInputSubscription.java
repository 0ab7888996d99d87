/*
 * Emits an array's elements in order to a Reactive Streams subscriber. It stops with an error at
 * the first null element and completes after the last one. The bounded drain honours the request
 * count kept by the base class, and the unbounded drain emits until it finishes or is cancelled;
 * both start from the stored index.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class ArrayInputSubscription extends ArraySubscriptionBase {
    public final Subscriber downstream;

    public ArrayInputSubscription(Subscriber downstream, Object[] array) {
        super(array);
        this.downstream = downstream;
    }

    /**
     * Emits up to n elements, then re-reads the request count. If no new demand arrived, it saves
     * the index and subtracts the emitted count with addAndGet, and loops again when the remainder
     * is non-zero. Example: n=3 and 3 emitted, get() still returns 3, addAndGet(-3) yields 0, so
     * the drain exits.
     */
    @Override
    public void drainBounded(long n) {
        Object[] array = this.array;
        int length = array.length;
        int index = this.index;
        Subscriber moduleInstaller = this.downstream;
        long emitted = 0L;
        while (true) {
            if (emitted != n && index != length) {
                if (this.cancelled) {
                    return;
                }
                Object value = array[index];
                if (value == null) {
                    moduleInstaller.onError(new NullPointerException(Strings.concatIntAndStrings(index, "The element at index ", " is null")));
                    return;
                } else {
                    moduleInstaller.onNext(value);
                    emitted++;
                    index++;
                }
            } else {
                // At the end of the array, completion is signalled only if the subscription is not
                // cancelled, and the index is not saved because nothing more will be emitted.
                if (index == length) {
                    if (!this.cancelled) {
                        moduleInstaller.onComplete();
                        return;
                    }
                    return;
                }
                n = get();
                if (emitted != n) {
                    continue;
                }
                // The index is stored before the count is reduced, so a drain started by a later
                // request resumes from this element.
                this.index = index;
                n = addAndGet(-emitted);
                if (n != 0) {
                    emitted = 0L;
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Unbounded path: ignores the request count and checks cancellation before every element and
     * again before completing.
     */
    @Override
    public void drain() {
        Object[] array = this.array;
        int length = array.length;
        Subscriber moduleInstaller = this.downstream;
        int index = this.index;
        while (true) {
            if (!this.cancelled) {
                if (index != length) {
                    Object value = array[index];
                    if (value == null) {
                        moduleInstaller.onError(new NullPointerException(Strings.concatIntAndStrings(index, "The element at index ", " is null")));
                        return;
                    } else {
                        moduleInstaller.onNext(value);
                        index++;
                    }
                } else {
                    if (!this.cancelled) {
                        moduleInstaller.onComplete();
                        return;
                    }
                    return;
                }
            } else {
                return;
            }
        }
    }
}
