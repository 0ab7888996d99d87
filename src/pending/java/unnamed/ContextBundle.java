/*
 * Groups a context, its parent app, two lazy providers, a listener and a mutable map. Once all
 * fields are set, the bundle calls parent.ensureActive and then registers itself in
 * parent.listeners.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextBundle {

    public final Context context;
    public final HostApp parent;
    public final LazyProvider primary;
    public final LazyProvider secondary;
    public final FirebaseClientHeaders listener;
    public final HashMap entries = new HashMap();

    public ContextBundle(Context context, HostApp parent, LazyProvider lazyA, LazyProvider lazyB, FirebaseClientHeaders listener) {
        this.context = context;
        this.parent = parent;
        this.primary = lazyA;
        this.secondary = lazyB;
        this.listener = listener;

        parent.ensureActive();
        parent.listeners.add(this);
    }
}
