package unnamed;

/**
 * Reusable holder whose instances are kept in POOL.
 */
public final class PooledWorkHolder {
    public static final IntIdentifier POOL = new IntIdentifier(20);

    /** Takes an instance from the pool, or creates one when the pool is empty. */
    public static PooledWorkHolder obtain() {
        PooledWorkHolder pwh = (PooledWorkHolder) POOL.acquire();
        // A new instance is allocated only when the pool returns nothing.
        if (pwh == null) pwh = new PooledWorkHolder();
        return pwh;
    }

    public int index;
    public ViewRangeTracker first;
    public ViewRangeTracker second;
}
