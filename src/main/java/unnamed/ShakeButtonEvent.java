package unnamed;

/**
 * One-off event of the Etomesto screen: a transfer was asked for before signing in (the sign-in button shakes).
 */
public final class ShakeButtonEvent {
    public static final ShakeButtonEvent INSTANCE = new ShakeButtonEvent();

    private ShakeButtonEvent() {
    }

    @Override
    public String toString() {
        return "ShakeButtonEvent";
    }
}
