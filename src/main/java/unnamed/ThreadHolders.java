package unnamed;

import java.util.WeakHashMap;

/**
 * The per-thread flag state holders, keyed weakly by their thread; lock the map to use it.
 */
public final class ThreadHolders {
    public static final WeakHashMap holders = new WeakHashMap();

    private ThreadHolders() {
    }
}
