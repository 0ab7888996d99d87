package unnamed;

/**
 * One-off event of the Etomesto screen: the screen is done and closes.
 */
public final class FinishEvent {
    public static final FinishEvent INSTANCE = new FinishEvent();

    private FinishEvent() {
    }

    @Override
    public String toString() {
        return "FinishEvent";
    }
}
