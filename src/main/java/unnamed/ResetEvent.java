package unnamed;

/**
 * The event sent when an input is reset (its flag cleared); carries nothing, so one instance serves.
 */
public final class ResetEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }

    @Override
    public String toString() {
        return "ResetEvent";
    }
}
