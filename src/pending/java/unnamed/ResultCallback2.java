package unnamed;

/**
 * Receives results through deliverResult, and a closing signal through notifyClosed.
 */
public interface ResultCallback2 extends ClosableResource {
    void deliverResult(MotionEventState event, EventPass handler);

    void notifyClosed();
}
