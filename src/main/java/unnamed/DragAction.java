package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The block a DragHandler drag runs, in continuation-passing form: invoked with the drag scope
 * and the continuation, it returns its result or the suspension marker.
 */
public interface DragAction extends Function2<Object, Object, Object> {
}
