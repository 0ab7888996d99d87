package unnamed;

import java.util.logging.Logger;

/** Keeps each thread's current {@link ContextHolder} in a thread-local; null stands for ROOT. */
public final class ThreadLocalStorage {
    public static final Logger logger = Logger.getLogger(ThreadLocalStorage.class.getName());
    public static final ThreadLocal localContext = new ThreadLocal();
}
