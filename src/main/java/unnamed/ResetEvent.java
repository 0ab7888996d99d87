package unnamed;

/**
 * The event sent when an input is reset (its flag cleared); carries nothing, so one instance serves.
 * A journal item sends it when its menu is dismissed without a choice.
 */
public final class ResetEvent implements TabEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }

    @Override
    public String toString() {
        return "ResetEvent";
    }
}
