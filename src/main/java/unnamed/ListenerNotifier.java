package unnamed;

/**
 * Tells one listener of a value, run on its owner's executor. Kind 8: the value a ListenersManager
 * already held when the listener was added; kind 6: a new value set on it. The listener (a Listener:
 * its runnable and the executor to run it on) is told by running its runnable there.
 */
public final class ListenerNotifier implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object listener;
    public final Object value;

    public ListenerNotifier(Object owner, Object listener, Object value, byte kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void run() {
        Listener target = (Listener) this.listener;
        if (target.executor != null) {
            target.executor.execute(target.runnable);
        } else {
            target.runnable.run();
        }
    }
}
