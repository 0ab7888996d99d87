package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the scrolling code, picked by kind. Kind 3 is the cancellation handler
 * of a bring-into-view request: first is the request queue (a CanvasDelegate over a
 * RequestVector), second the request, which is taken out of the queue. Kind 18 scrolls a
 * ScrollableNode (second) by each drag delta, on the node's own axis only, as user input.
 */
public final class LambdaTask implements Function1, CancelHandler {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LambdaTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** As a cancellation handler (kind 3): the cause is not needed to drop the request. */
    @Override
    public final void invoke(Throwable cause) {
        invoke((Object) cause);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 3: {
                RequestVector requests = (RequestVector) ((CanvasDelegate) this.first).delegate;
                requests.remove(this.second);
                return Unit.INSTANCE;
            }
            default: {
                ScrollableNode node = (ScrollableNode) this.second;
                long delta = ((DragDelta) arg).getDelta();
                node.performScroll(node.scrollLogic, node.toOffset(node.mainAxisComponent(delta)), 1);
                return Unit.INSTANCE;
            }
        }
    }
}
