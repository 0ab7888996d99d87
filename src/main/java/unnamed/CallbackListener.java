/*
 * A draw node that hands each draw scope it receives to a replaceable callback, which must be set
 * before the first draw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackListener extends BaseNode implements DrawContentNode {
    public Function1 callback;

    @Override
    public final void handle(DrawContentScope drawScope) {
        callback.invoke(drawScope);
    }
}
