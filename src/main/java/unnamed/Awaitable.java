package unnamed;

/**
 * Something a thread can wait on until another releases it (see SemaphoreLock).
 */
public interface Awaitable {
}
