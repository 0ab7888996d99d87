package unnamed;

/**
 * What a client transport tells its owner: ready for calls, shutting down, terminated, and
 * whether any stream is in use. Passed to {@link Subscribable#createRunnable}.
 */
public interface ManagedTransportListener {

    void onReady();

    void onShutdown(Status2 status);

    void onTerminated();

    void setActive(boolean inUse);
}
