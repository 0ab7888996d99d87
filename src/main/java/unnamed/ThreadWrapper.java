/*
 * ScheduledEventLoop whose getThread returns the fixed Thread passed to the constructor.
 */
package unnamed;

public final class ThreadWrapper extends ScheduledEventLoop {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
