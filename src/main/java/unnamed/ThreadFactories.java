package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/** Factories for daemon threads named by a pattern such as "grpc-timer-%d" (the %d counts up from 0). */
public final class ThreadFactories {
    /** The factory of the thread that evicts expired workers from a cached worker pool. */
    public static final ThreadFactory EVICTOR_FACTORY = new io.reactivex.internal.schedulers.RxThreadFactory("RxCachedWorkerPoolEvictor");

    private ThreadFactories() {
    }

    public static ThreadFactory newThreadFactory(String nameFormat) {
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }

    public static ThreadFactory named(String nameFormat) {
        return newThreadFactory(nameFormat);
    }
}
