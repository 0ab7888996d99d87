package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The snapshot globals under the name the state objects use; the same lock and current snapshot
 * as Records, whose record functions these hand on to.
 */
public final class Clock {
    public static final Object lock = Records.lock;

    /** The global write observers, each called with the state written; replaced, never changed in place. */
    public static List pending = Collections.emptyList();

    private Clock() {
    }

    public static StateSnapshot currentSnapshot() {
        return Records.currentSnapshot();
    }

    /** The current snapshot, under the other name its callers use. */
    public static StateSnapshot current() {
        return Records.currentSnapshot();
    }

    /** The record of state the current snapshot sees; the read is reported. */
    public static LongKeyedNode readable(LongKeyedNode record, GraphElement state) {
        return Records.readable(record, state);
    }

    /** The record the current snapshot sees, with no read reported. */
    public static LongKeyedNode current(LongKeyedNode record) {
        return Records.firstReadable(record);
    }

    /** The record of state that snapshot may overwrite. */
    public static LongKeyedNode overwritableRecord(LongKeyedNode record, GraphElement state, StateSnapshot snapshot, LongKeyedNode candidate) {
        return Records.writableRecord(record, state, snapshot, candidate);
    }

    /** Counts a write of state in snapshot and reports it. */
    public static void notifyWrite(StateSnapshot snapshot, GraphElement state) {
        Records.notifyWrite(snapshot, state);
    }

    public static Function1 mergeObservers(Function1 observer, Function1 parent, boolean merge) {
        return Records.mergeObservers(observer, parent, merge);
    }

    /** Throws when the snapshot has been disposed. */
    public static void checkValid(StateSnapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalArgumentException("Cannot use a disposed snapshot");
        }
    }
}
