package unnamed;

/**
 * A logging client a deferred component hands over (LocationSettingsCallback.handle): listener is
 * told of each session prepared for it.
 */
public final class LoggingClientHolder {
    public final Listener listener;

    public LoggingClientHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void send(LocationSettingsCallback session);
    }
}
