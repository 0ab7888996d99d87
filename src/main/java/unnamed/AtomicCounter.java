package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread-safe int counter, starting at the given value.
 */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
