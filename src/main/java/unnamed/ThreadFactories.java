package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/** Factories for daemon threads named by a pattern such as "grpc-timer-%d" (the %d counts up from 0). */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory newThreadFactory(String nameFormat) {
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }

    public static ThreadFactory named(String nameFormat) {
        return newThreadFactory(nameFormat);
    }
}
