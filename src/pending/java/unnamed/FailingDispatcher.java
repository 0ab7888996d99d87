package unnamed;

import java.util.List;

/**
 * All four selection methods throw IllegalStateException with the constructor's message, and being
 * final, subclasses cannot change that.
 */
public abstract class FailingDispatcher implements LayoutPolicy {
    public final String message;

    public FailingDispatcher(String str) {
        this.message = str;
    }

    @Override
    public final int selectCatch(IntrinsicScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int selectElse(IntrinsicScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int selectNew(IntrinsicScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int selectThis(IntrinsicScope modifier_node, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
