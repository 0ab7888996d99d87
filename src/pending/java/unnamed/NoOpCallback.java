package unnamed;

/**
 * Stateless, so the single INSTANCE can be shared by every user.
 */
public final class NoOpCallback implements Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    // Intentionally does nothing.
    @Override
    public final void onEvent() {}
}
