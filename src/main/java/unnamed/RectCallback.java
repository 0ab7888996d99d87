package unnamed;

import android.graphics.Rect;

/**
 * One callback registered with a RectManager for the layout node id of node; the callbacks of one
 * id are chained through next. unregister takes it out of its registry again.
 */
public final class RectCallback {
    public final RectManager.Listeners registry;
    public final int id;
    public final ModifierNode node;
    public final JobDispatcher callback;
    public RectCallback next;

    public RectCallback(RectManager.Listeners registry, int id, ModifierNode node, JobDispatcher callback) {
        this.registry = registry;
        this.id = id;
        this.node = node;
        this.callback = callback;
    }

    /** Hands the node's new rect (window coordinates) to the callback. */
    public final void dispatch(Rect rect) {
        this.callback.onRectChanged(rect);
    }

    public final void unregister() {
        this.registry.remove(this);
    }
}
