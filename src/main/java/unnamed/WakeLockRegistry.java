package unnamed;

import java.util.WeakHashMap;

/**
 * The wake locks handed out, each with its tag. Keys are weak, so a dropped lock leaves the map.
 * Guarded by lock.
 */
public abstract class WakeLockRegistry {
    public static final Object lock = new Object();
    public static final WeakHashMap activeWakeLocks = new WeakHashMap();
}
