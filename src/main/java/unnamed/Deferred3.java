package unnamed;

/**
 * The lock side of a suspending mutex: acquire suspends until the lock is held (or returns at once
 * when it is free), release frees it for the given owner.
 */
public interface Deferred3 {
    Object acquire(Continuation2 continuation);

    void release(Object owner);
}
