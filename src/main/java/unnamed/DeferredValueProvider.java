package unnamed;

/**
 * A component provider that may come later: until a delegate is set (EMPTY stands for none yet),
 * callbacks asked for it are chained in handler and all told once it arrives; the delegate can be
 * set only once. get hands on to the delegate, null while there is none.
 */
public final class DeferredValueProvider implements TaskHandler {
    public static final TaskHandler EMPTY = () -> null;
    /** The callback chain that waits for nothing yet: telling it does nothing. */
    public static final ProviderCallback NO_HANDLER = provider -> { };

    public TaskHandler delegate;
    public ProviderCallback handler;

    public DeferredValueProvider(ProviderCallback handler, TaskHandler delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    /** Tells callback of the delegate now if it is set, otherwise once it is. */
    public final void whenAvailable(ProviderCallback callback) {
        TaskHandler current = this.delegate;
        if (current != EMPTY) {
            callback.onProvided(current);
            return;
        }
        TaskHandler arrived = null;
        synchronized (this) {
            current = this.delegate;
            if (current != EMPTY) {
                arrived = current;
            } else {
                ProviderCallback previous = this.handler;
                this.handler = provider -> {
                    previous.onProvided(provider);
                    callback.onProvided(provider);
                };
            }
        }
        if (arrived != null) {
            callback.onProvided(arrived);
        }
    }
}
