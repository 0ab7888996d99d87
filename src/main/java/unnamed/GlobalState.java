/*
 * Holds process-wide statics: a volatile FlagsContext instance, a shared lock object and an
 * AtomicInteger counter starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
    public static volatile FlagsContext instance;
    public static final Object lock = new Object();
    public static final AtomicInteger allocatedInstances;

    static {
        new AtomicReference<>();
        allocatedInstances = new AtomicInteger(0);
    }
}
