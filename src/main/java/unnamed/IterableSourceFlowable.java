/*
 * Emits the elements of a List to a subscriber synchronously and in iteration order. An empty list
 * gets an EmptySubscription followed by onComplete. A failure from iterator(), hasNext(), next()
 * or the per-element null check is reported to ErrorReporter2 and sent as onError. For a non-empty
 * list, an IteratorQueue wrapping the subscriber and the iterator goes to onSubscribe, and its
 * cancelled flag is checked between elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IterableSourceFlowable extends ObservableBase {
    public final List items;

    public IterableSourceFlowable(List items) {
        this.items = items;
    }

    @Override
    public final void subscribeActual(StreamSubscriber subscriber) {
        Throwable error;
        Object nextValue;
        EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
        Iterator it = null;
        try {
            it = this.items.iterator();
        } catch (Throwable e) {
            ErrorReporter2.report(e);
            // onSubscribe still comes before onError, so on each path the subscriber gets a
            // subscription first.
            subscriber.onSubscribe(emptySubscription);
            subscriber.onError(e);
            return;
        }
        boolean hasFirst = false;
        try {
            hasFirst = it.hasNext();
        } catch (Throwable e) {
            ErrorReporter2.report(e);
            subscriber.onSubscribe(emptySubscription);
            subscriber.onError(e);
            return;
        }
        if (!hasFirst) {
            subscriber.onSubscribe(emptySubscription);
            subscriber.onComplete();
            return;
        }
        // The queue reaches the subscriber before any onNext, so the subscriber can cancel through
        // it and end this loop.
        IteratorQueue iteratorQueue = new IteratorQueue(subscriber, it);
        subscriber.onSubscribe(iteratorQueue);
        while (!iteratorQueue.cancelled) {
            
            try {
                Object next = iteratorQueue.iterator.next();
                Flags.requireNonNull(next, "The iterator returned a null value");
                nextValue = next;
            } catch (Throwable e) {
                ErrorReporter2.report(e);
                error = e;
                iteratorQueue.source.onError(error);
                return;
            }
            iteratorQueue.source.onNext(nextValue);
            // Checked again because the subscriber may cancel inside onNext. In that case no
            // hasNext call and no terminal event follow.
            if (iteratorQueue.cancelled) {
                return;
            }
            boolean hasNext = false;
            try {
                hasNext = iteratorQueue.iterator.hasNext();
            } catch (Throwable e) {
                ErrorReporter2.report(e);
                error = e;
                iteratorQueue.source.onError(error);
                return;
            }
            // onComplete is sent only if the subscriber has not cancelled in the meantime.
            if (!hasNext) {
                if (!iteratorQueue.cancelled) {
                    iteratorQueue.source.onComplete();
                    return;
                }
            } else {
                continue;
            }
        }
    }
}
