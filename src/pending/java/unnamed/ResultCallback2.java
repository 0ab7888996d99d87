package unnamed;

/**
 * Receives results through deliverResult, and a closing signal through notifyClosed.
 */
public interface ResultCallback2 extends ClosableResource {
    void deliverResult(NativeEvent event, EventPass handler);

    void notifyClosed();
}
