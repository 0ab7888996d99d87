package unnamed;

/** The key a listener is registered under with a Dispatcher. */
public final class ListenerKey {
}
