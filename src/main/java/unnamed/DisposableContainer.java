package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A group of disposables disposed together. Once the group is disposed, anything added to it is
 * disposed at once instead of being kept.
 */
public final class DisposableContainer implements Callback2 {
    public volatile boolean disposed;
    private HashSet<Callback2> resources;

    /** Disposes the group and every member; later calls do nothing. */
    @Override
    public final void invoke() {
        if (this.disposed) {
            return;
        }
        HashSet<Callback2> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.resources;
            this.resources = null;
        }
        if (set == null) {
            return;
        }
        RuntimeException first = null;
        for (Callback2 d : new ArrayList<>(set)) {
            try {
                d.invoke();
            } catch (RuntimeException e) {
                if (first == null) {
                    first = e;
                }
            }
        }
        if (first != null) {
            throw first;
        }
    }

    /** Adds d; returns false (and disposes d) when the group is already disposed. */
    public final boolean isReady(Callback2 d) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    if (this.resources == null) {
                        this.resources = new HashSet<>();
                    }
                    this.resources.add(d);
                    return true;
                }
            }
        }
        d.invoke();
        return false;
    }

    /** Takes d out of the group and disposes it; returns false when d was not a member. */
    public final boolean isExpired(Callback2 d) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed || this.resources == null || !this.resources.remove(d)) {
                return false;
            }
        }
        d.invoke();
        return true;
    }
}
