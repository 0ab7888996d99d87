package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Globals of the state snapshot system: the lock, the snapshot current on each thread, the global
 * snapshot, and the helpers that merge observers and wrap a snapshot with an extra read observer.
 */
public final class Records {
    public static final Object lock = new Object();

    /** The snapshot entered on this thread; null means the global snapshot. */
    public static final ByteBufferSource threadSnapshot = new ByteBufferSource((byte) 28);

    /** The snapshot used when no other is entered. */
    public static final WritableSnapshot globalSnapshot = new WritableSnapshot(1L, LongSet.EMPTY, null, null);

    private Records() {
    }

    public static StateSnapshot currentSnapshot() {
        StateSnapshot snapshot = (StateSnapshot) threadSnapshot.get();
        return snapshot == null ? globalSnapshot : snapshot;
    }

    /**
     * Returns an observer that calls observer and then parent, when merging is asked and both are
     * set and differ; otherwise whichever one is set (observer first).
     */
    public static Function1 mergeObservers(Function1 observer, Function1 parent, boolean merge) {
        if (!merge) {
            parent = null;
        }
        if (observer != null && parent != null && observer != parent) {
            final Function1 first = observer;
            final Function1 second = parent;
            return (Function1<Object, Unit>) state -> {
                first.invoke(state);
                second.invoke(state);
                return Unit.INSTANCE;
            };
        }
        return observer == null ? parent : observer;
    }

    /**
     * Wraps snapshot in a transparent snapshot that adds readObserver to its own; the wrapper
     * disposes snapshot with itself when ownsSnapshot.
     */
    public static StateSnapshot wrapSnapshot(StateSnapshot snapshot, Function1 readObserver, boolean ownsSnapshot) {
        if (snapshot == null || snapshot instanceof WritableSnapshot) {
            return new ek8((WritableSnapshot) snapshot, readObserver, null, false, ownsSnapshot);
        }
        return new DelegatingJob(snapshot, readObserver, false, ownsSnapshot);
    }
}
