/*
 * Passes the given ThreadFactory on to ThreadFactoryExecutor and adds no behavior.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class GlideThreadPoolExecutor extends ThreadFactoryExecutor {
    public GlideThreadPoolExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
