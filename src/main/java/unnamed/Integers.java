package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Base of several roles picked by mode. Mode 3 tracks which objects are in use (compared by
 * identity): run() fires when the first one comes into use, cancel() when the last one leaves.
 */
public abstract class Integers {
    public final byte mode;
    public final Set<Object> inUseObjects = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public Integers(byte mode) {
        this.mode = mode;
    }

    /** The role that holds one object (a fragment operation's animation info holds its operation). */
    public Object operation;

    public Integers(Object operation) {
        this((byte) 0);
        this.operation = operation;
    }

    /** Called when the first object comes into use; a role without this hook rejects it. */
    public void run() {
        throw new UnsupportedOperationException("no in-use hook in mode " + this.mode);
    }

    /** Called when the last object in use is released; a role without this hook rejects it. */
    public void cancel() {
        throw new UnsupportedOperationException("no not-in-use hook in mode " + this.mode);
    }

    public final void updateInUse(Object object, boolean inUse) {
        int sizeBefore = this.inUseObjects.size();
        if (inUse) {
            this.inUseObjects.add(object);
            if (sizeBefore == 0) {
                run();
            }
        } else if (this.inUseObjects.remove(object) && sizeBefore == 1) {
            cancel();
        }
    }

    public final boolean isInUse() {
        return !this.inUseObjects.isEmpty();
    }

    public final boolean anyObjectInUse(Object... objects) {
        for (Object object : objects) {
            if (this.inUseObjects.contains(object)) {
                return true;
            }
        }
        return false;
    }
}
