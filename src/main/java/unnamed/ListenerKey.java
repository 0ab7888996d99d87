package unnamed;

/** The key a listener is registered under with a ListenerTable. */
public final class ListenerKey {
}
