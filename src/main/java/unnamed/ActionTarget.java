/*
 * Holds an optional listener, and dispatch hands this target to that listener only when one is
 * set; each subclass implements handle, which receives a DrawScope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ActionTarget {
    public DispatchLambda2 listener;

    // Attaches (or clears) the dispatch listener.
    public void setListener(DispatchLambda2 listener) {
        this.listener = listener;
    }

    public Function1 getListener() {
        return this.listener;
    }

    public final void dispatch() {
        Function1 callback = this.getListener();
        if(callback != null) {
            callback.invoke(this);
        }
    }

    public abstract void handle(DrawScope scope);
}
