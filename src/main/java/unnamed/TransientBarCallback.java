package unnamed;

/**
 * A callback of a transient bar (TransientBottomBar.callbacks): when the bar is hidden other than
 * through its action, listener is handed the value that data holds.
 */
public final class TransientBarCallback {
    public final Listener listener;
    public final ValueHolder data;

    public TransientBarCallback(Listener listener, ValueHolder data) {
        this.listener = listener;
        this.data = data;
    }

    public interface Listener {
        void onShown(Object value);
    }
}
