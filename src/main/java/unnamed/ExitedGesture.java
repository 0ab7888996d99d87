package unnamed;

/**
 * Result of a press whose pointer left the bounds (event type 2) while still down: the gesture ends
 * without a release. It carries nothing, so one instance serves every such press.
 */
public final class ExitedGesture {
    public static final ExitedGesture INSTANCE = new ExitedGesture();

    private ExitedGesture() {
    }
}
