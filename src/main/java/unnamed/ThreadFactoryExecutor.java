package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A pooled worker of the computation scheduler; adds nothing to ScheduledDispatcher.
 */
public class ThreadFactoryExecutor extends ScheduledDispatcher {
    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
