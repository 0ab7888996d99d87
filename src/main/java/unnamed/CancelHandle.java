package unnamed;

/**
 * Something started that can be called off: cancel stops it (a second call does nothing more).
 */
public interface CancelHandle {
    void cancel();
}
