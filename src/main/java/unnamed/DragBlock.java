package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of a drag that a draggable state runs under its mutex (a suspend block taking only its
 * continuation): the drag action, with the state as the scope it drags in. The action's result,
 * or its suspension marker, is handed straight back.
 */
public final class DragBlock implements Function1 {
    public final Object scope;
    public final DragAction action;

    public DragBlock(Object scope, DragAction action, Continuation completion) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke(Object continuation) {
        return this.action.invoke(this.scope, continuation);
    }
}
