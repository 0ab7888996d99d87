package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A flag update as its receivers see it: the registry of listeners registered for the update, and
 * the callback that is told once when any cached flag value changed.
 */
public final class ConfigUpdate {
    public final Registry registry;
    public final Callback callback;

    public ConfigUpdate(Registry registry, Callback callback) {
        this.registry = registry;
        this.callback = callback;
    }

    /** The listeners registered for updates; safe to walk while others register. */
    public static final class Registry {
        public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    }

    public interface Callback {
        void notifyChanged();
    }
}
