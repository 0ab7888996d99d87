/*
 * Thread factory that wraps each task in TaskRunner2, creates the thread with the JDK default
 * factory, and names it with a fixed prefix plus a number drawn from the supplied counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicLong nextId;

    public NamedThreadFactory(AtomicLong countId) {
        this.nextId = countId;
    }

    @Override
    public final Thread newThread(Runnable it) {
        Thread thread = Executors.defaultThreadFactory().newThread(new TaskRunner2(it, (byte) 0));
        // getAndIncrement hands out distinct numbers even when threads are created concurrently or
        // the counter is shared.
        thread.setName("awaitEvenIfOnMainThread task continuation executor" + nextId.getAndIncrement());
        return thread;
    }
}
