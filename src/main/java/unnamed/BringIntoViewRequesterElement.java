package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The element bringIntoViewRequester adds: its node (a ListenerAttachment) is in the requester's
 * pending list while attached, so the requester's dispatchAll reaches it. An update moves the node
 * from the old requester to the new one.
 */
public final class BringIntoViewRequesterElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final ListenerDispatcher requester;

    public BringIntoViewRequesterElement(ListenerDispatcher requester) {
        this.requester = requester;
    }

    /** modifier, then the element through which requester brings this layout into view. */
    public static ActionHandler2 create(ActionHandler2 modifier, ListenerDispatcher requester) {
        return modifier.then(new BringIntoViewRequesterElement(requester));
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final ModifierNode createNode() {
        ListenerAttachment node = new ListenerAttachment();
        node.listener = this.requester;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ListenerAttachment attachment = (ListenerAttachment) node;
        if (attachment.listener != null) {
            attachment.listener.pending.remove(attachment);
        }
        if (attachment.isAttached) {
            this.requester.pending.add(attachment);
        }
        attachment.listener = this.requester;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BringIntoViewRequesterElement && this.requester == ((BringIntoViewRequesterElement) other).requester;
    }

    @Override
    public final int hashCode() {
        return this.requester.hashCode();
    }
}
