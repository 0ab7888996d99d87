package unnamed;

/**
 * A node that takes indirect touch input: events arrive through deliverResult, and the end of the
 * input stream through onCancelIndirectInput.
 */
public interface ResultCallback2 extends CancelableInput {
    void deliverResult(MotionEventState event, EventPass handler);
}
