package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A mutual-exclusion lock for coroutines that records its holder: owner is NO_OWNER while free
 * (or while held without a named holder), else the object that took it. Resumers clear owner
 * through OWNER_UPDATER once a waiting continuation has been handed the lock.
 */
public class OwnedMutex {
    public static final Object NO_OWNER = new Object();
    public static final AtomicReferenceFieldUpdater OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(OwnedMutex.class, Object.class, "owner");

    public volatile Object owner = NO_OWNER;
    private boolean locked;

    public OwnedMutex() {
    }

    /** Takes the lock for owner (null for none) when free; false when it is held. */
    public final synchronized boolean tryLock(Object owner) {
        if (this.locked) {
            return false;
        }
        this.locked = true;
        OWNER_UPDATER.set(this, owner == null ? NO_OWNER : owner);
        return true;
    }

    /** Releases the lock; owner, when given, must be the one holding it. */
    public final synchronized void unlock(Object owner) {
        if (!this.locked) {
            throw new IllegalStateException("This mutex is not locked");
        }
        Object current = this.owner;
        if (owner != null && current != NO_OWNER && current != null && current != owner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + owner + " is expected");
        }
        this.locked = false;
        OWNER_UPDATER.set(this, NO_OWNER);
    }

    public final synchronized boolean isLocked() {
        return this.locked;
    }

    public final boolean holdsLock(Object owner) {
        return isLocked() && this.owner == owner;
    }

    @Override
    public String toString() {
        return "Mutex@" + Integer.toHexString(System.identityHashCode(this)) + "[isLocked=" + isLocked() + ",owner=" + this.owner + "]";
    }
}
