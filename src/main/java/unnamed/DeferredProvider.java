/*
 * Lets callers read a TaskHandler that may not be ready yet: `instance` holds the `uninitialized`
 * sentinel until a real value is present. `getOrAddListener` either passes the current value to
 * the listener right away or chains the listener onto `listeners` under the object's monitor.
 * `get` forwards to whatever `instance` holds.
 */
package unnamed;

public final class DeferredProvider implements TaskHandler, SingleCheck {
    public static final ThrowHelper instanceFactory = new ThrowHelper((byte) 2);
    public static final TaskHandler uninitialized = DeferredValueProvider.EMPTY;
    public ResultHandler2 listeners;
    public volatile TaskHandler instance;

    public DeferredProvider(ThrowHelper listeners, TaskHandler instance) {
        this.listeners = listeners;
        this.instance = instance;
    }

    // Hands the instance to the listener now if it is set, otherwise queues the listener.
    public final void getOrAddListener(ResultHandler2 listener) {
        TaskHandler cachedAtRegister = this.instance;
        TaskHandler sentinel = DeferredProvider.uninitialized;
        // Fast path with no lock: `instance` is volatile, so once it is set this read sees it.
        if (cachedAtRegister != sentinel) {
            listener.handle(cachedAtRegister);
            return;
        }
        TaskHandler latest;
        TaskHandler valueAtRegister;
        synchronized (this) {
            latest = this.instance;
            // Re-checked under the monitor because `instance` may have been set between the
            // unlocked read and taking the lock.
            if (latest != sentinel) {
                valueAtRegister = latest;
            } else {
                ResultHandler2 previous = this.listeners;
                this.listeners = new SwitchingCallback(previous, listener, (byte) 12);
                valueAtRegister = null;
            }
        }

        // The listener is called after the synchronized block is left, so it never runs while
        // holding the monitor.
        if (valueAtRegister != null) {
            listener.handle(latest);
        }
    }

    @Override
    public final Object get() {
        return instance.get();
    }

}
