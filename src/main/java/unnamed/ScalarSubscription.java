/*
 * Delivers one stored value to a subscriber and tracks its state in the inherited int. run moves
 * the state from 0 to 2, emits the value, then completes, while poll hands out the value only in
 * state 1. clear and invoke force the terminal state 3, and offer is unsupported.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription extends AtomicInteger implements EventReceiver, Runnable {
    public final StreamSubscriber subscriber;
    public final Object value;

    public ScalarSubscription(StreamSubscriber streamSubscriber, Object obj) {
        this.subscriber = streamSubscriber;
        this.value = obj;
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void invoke() {
        set(3);
    }

    @Override
    public final boolean isEmpty() {
        if (get() == 1) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() == 1) {
            lazySet(3);
            return this.value;
        }
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The compareAndSet ensures that only one run call emits, even when several threads call
        // it at once.
        if (get() == 0 && compareAndSet(0, 2)) {
            Object obj = this.value;
            StreamSubscriber streamSubscriber = this.subscriber;
            streamSubscriber.onNext(obj);
            // If invoke or clear set state 3 during onNext, onComplete is skipped.
            if (get() == 2) {
                lazySet(3);
                streamSubscriber.onComplete();
            }
        }
    }
}
