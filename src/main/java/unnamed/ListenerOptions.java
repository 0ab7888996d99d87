package unnamed;

/** The options a listener is registered with (Dispatcher.register). */
public final class ListenerOptions {
}
