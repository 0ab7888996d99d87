package unnamed;

import java.util.Iterator;

/**
 * Pull-only queue over an iterator; offer() is rejected.
 */
public final class IteratorQueue implements EventReceiver {
    public volatile boolean cancelled;
    public boolean cleared;
    public boolean started;
    public final StreamSubscriber source;
    public final Iterator iterator;

    public IteratorQueue(StreamSubscriber source, Iterator iterator) {
        this.source = source;
        this.iterator = iterator;
    }

    /**
     * Not supported; values come only from the iterator.
     * @throws UnsupportedOperationException always
     */

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    /**
     * Marks the queue as empty.
     */

    @Override
    public void clear() {
        this.cleared = true;
    }

    /**
     * Sets the cancelled flag to true.
     */

    @Override
    public void invoke() {
        this.cancelled = true;
    }

    @Override
    public boolean isEmpty() {
        // A fresh queue over an empty iterator still reports non-empty until poll() finds it
        // exhausted.
        return this.cleared;
    }

    @Override
    public Object poll() {
        if (this.cleared) {
            return null;
        }
        Iterator iterator = this.iterator;
        // The first element is taken without checking hasNext()
        if (this.started) {
            if (!iterator.hasNext()) {
                // Once cleared, later polls return null without touching the iterator again.
                this.cleared = true;
                return null;
            }
        } else {
            this.started = true;
        }
        // On the first call, an empty iterator makes next() throw NoSuchElementException.
        Object object = iterator.next();
        Flags.checkNotNull(object, "The iterator returned a null value");
        return object;
    }

}
