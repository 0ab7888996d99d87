/*
 * Node that forwards bind and unbind requests to the default content renderer as dispatched
 * actions.
 */
package unnamed;

import kotlin.Unit;

public final class ListenerAdapter2 extends ModifierNode implements Bindable {
    public ActionDispatcher3 listener;

    @Override
    public final void bind(ResultListener3 resultListener3) {
        NodeActions.dispatch(this, ContentRenderer.DEFAULT, new DispatchFunction1(resultListener3, (byte) 6));
        // Throws NullPointerException if listener was never set, but only after the dispatch has
        // been issued.
        this.listener.getClass();
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void unbind() {
        NodeActions.dispatch(this, ContentRenderer.DEFAULT, new ActionDispatcher3((byte) 19));
    }
}
