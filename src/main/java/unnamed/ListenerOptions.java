package unnamed;

/** The options a listener is registered with (ListenerTable.register). */
public final class ListenerOptions {
}
