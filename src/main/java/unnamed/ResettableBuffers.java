/*
 * Holds configuration flags plus a deque and a set that are created lazily and cleared together.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ResettableBuffers {

    public final Preconditions5 timer;
    public final boolean enabled;
    public final Dispatcher dispatcher;
    public final boolean trackingEnabled;
    public final CoreUtils checker;
    public ArrayDeque queue;
    public int generation;
    public ArraySet pool;

    /**
     * The third boolean is accepted but not stored. A null dispatcher throws NullPointerException
     * at the next line.
     */
    public ResettableBuffers(boolean enabled, boolean trackingEnabled, boolean unused, Dispatcher dispatcher, Preconditions5 preconditions5, CoreUtils coreUtils) {
        dispatcher.getClass();
        this.enabled = enabled;
        this.trackingEnabled = trackingEnabled;
        this.dispatcher = dispatcher;
        this.timer = preconditions5;
        this.checker = coreUtils;
    }

    /**
     * Safe to call repeatedly: the deque, with initial capacity 4, and the set are created only
     * when still null.
     */
    public final void initialize() {
        if (queue == null) {
            queue = new ArrayDeque<>(4);
        }
        if (pool == null) {
            pool = new ArraySet();
        }
    }

    /**
     * Requires initialize() to have run first. Otherwise the getClass() checks throw
     * NullPointerException on the null deque or set.
     */
    public final void clearAll() {
        ArrayDeque arrayDeque = this.queue;
        arrayDeque.getClass();
        arrayDeque.clear();
        ArraySet arraySet = this.pool;
        arraySet.getClass();
        arraySet.clear();
    }
}
