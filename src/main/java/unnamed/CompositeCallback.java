/*
 * Holds a set of Callback2 handles and runs each stored handle once when the group itself is
 * invoked, in the style of an RxJava composite disposable. isReady adds a handle, isEnabled
 * removes one without running it, and isExpired removes one and then runs it. The volatile
 * disposed flag is read outside the lock for a fast exit and read again inside it. Once set, it is
 * never cleared, so any handle offered later is run at once instead of stored.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

public final class CompositeCallback implements Callback2, PredicateChecker {

    @Override
    public final boolean isEnabled(Callback2 disposable) {
        // A null handle throws here, even when the group is already disposed.
        Flags.checkNotNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            ObjectHashSet list = this.table;
            if (list != null) {
                Object[] entries = list.table;
                int mask = list.mask;
                // open addressing with linear probing
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ hash >>> 16) & mask;
                Object entry = entries[index];
                if (entry != null) {
                    if (entry.equals(disposable)) {
                        list.backwardShiftDelete(index, mask, entries);
                        return true;
                    }
                    while (true) {
                        index = (index + 1) & mask;
                        Object candidate = entries[index];
                        // An empty slot ends the probe chain, so the handle is not in the set.
                        if (candidate == null) {
                            return false;
                        }
                        if (candidate.equals(disposable)) {
                            list.backwardShiftDelete(index, mask, entries);
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
    }

    @Override
    public final void invoke() {
        if (this.disposed) {
            return;
        }
        ObjectHashSet set;
        List list = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            // The set is detached under the lock, and its handles run after the lock is released.
            set = this.table;
            this.table = null;
        }
        if (set != null) {
            // The raw slot array includes null slots, and the instanceof test skips them.
            for (Object obj : set.table) {
                if (obj instanceof Callback2) {
                    try {
                        ((Callback2) obj).invoke();
                    } catch (Throwable error) {
                        // Each failure is reported and collected, so the remaining handles still
                        // run before anything is thrown.
                        ErrorReporter2.report(error);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(error);
                    }
                }
            }
            if (list != null) {
                // A single failure is rethrown on its own through the helper. Two or more failures
                // are bundled into one CompositeException.
                if (list.size() == 1) {
                    throw ExceptionHelper.toRuntime((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }

    @Override
    public final boolean isReady(Callback2 disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    ObjectHashSet set = this.table;
                    if (set == null) {
                        set = new ObjectHashSet();
                        // numberOfLeadingZeros(15) is 28, so the capacity is 1 << 4 = 16, the mask
                        // is 15 and the threshold is (int)(0.75 * 16) = 12.
                        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                        set.mask = capacity - 1;
                        set.threshold = (int) (0.75f * capacity);
                        set.table = new Object[capacity];
                        this.table = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // This is reached only after disposal. The handle runs immediately, and false tells the
        // caller it was not stored.
        disposable.invoke();
        return false;
    }

    @Override
    public final boolean isExpired(Callback2 disposable) {
        // Only a handle that was actually found and removed gets run; otherwise the method returns
        // false and nothing runs.
        if (!isEnabled(disposable)) {
            return false;
        }
        disposable.invoke();
        return true;
    }

    public volatile boolean disposed;
    public ObjectHashSet table;
}
