package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * One node of a modifier chain: the live state that a modifier element makes and later updates.
 * Nodes are linked both ways (parent, child); node is the node this one stands for (itself unless
 * it is delegated to). kindSet holds the kinds of this node as bits, aggregateChildKindSet those of
 * this node and every node after it. While its layout node is in the tree the node is attached:
 * runAttachLifecycle runs onAttach, runDetachLifecycle runs onDetach, and runResetLifecycle runs
 * onReset on a node kept for reuse.
 */
public abstract class ModifierNode implements ClosableResource {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    /** The layout node this node sits in (set when a layout node takes the node in), or null. */
    public LayoutNodeLink layoutNode;

    /** The node's coroutine scope, made on first use; null until then and again after detach. */
    private NodeScope scope;

    /**
     * The scope for work the node starts: on the main dispatcher, with its own job, which is
     * cancelled when the node is detached (the next use after that makes a new scope).
     */
    public final NodeScope getCoroutineScope() {
        NodeScope current = this.scope;
        if (current == null) {
            current = new NodeScope(kotlinx.coroutines.Dispatchers.getMain().plus(JobKt.Job(null)));
            this.scope = current;
        }
        return current;
    }

    /**
     * Whether the node is invalidated on its own when its element updates it; nodes that decide
     * themselves what an update invalidates return false.
     */
    public boolean shouldSkip() {
        return true;
    }

    /** Called once the node is attached; nodes that start work on attach override it. */
    public void onAttach() {
    }

    /** Called before the node is detached; nodes that hold work or listeners release them here. */
    public void onDetach() {
    }

    /** Called when a detached node is kept for reuse; nodes with per-use state clear it here. */
    public void onReset() {
    }

    /**
     * Asks for a new draw of the node: marks its layout node for redraw. Nodes that draw or wait
     * on draws override it.
     */
    public void invalidateDraw() {
        LayoutNodeLink current = this.layoutNode;
        if (current != null) {
            current.invalidateDraw();
        }
    }

    /** Marks the node attached and runs onAttach; a node already attached is refused. */
    public void runAttachLifecycle() {
        if (this.isAttached) {
            throw new IllegalStateException("runAttachLifecycle invoked on a node that is already attached");
        }
        this.isAttached = true;
        onAttach();
    }

    /** Runs onDetach and marks the node detached; a node that is not attached is refused. */
    public void runDetachLifecycle() {
        if (!this.isAttached) {
            throw new IllegalStateException("runDetachLifecycle invoked on a node that is not attached");
        }
        onDetach();
        this.isAttached = false;
        NodeScope current = this.scope;
        if (current != null) {
            this.scope = null;
            JobKt.cancel(current.context, null);
        }
    }

    /** Runs onReset on an attached node kept for reuse. */
    public final void runResetLifecycle() {
        if (!this.isAttached) {
            throw new IllegalStateException("runResetLifecycle invoked on a node that is not attached");
        }
        onReset();
    }

    /** A node's coroutine scope, seen both as a kotlinx scope and as the project's HasSupertype. */
    public static final class NodeScope implements CoroutineScope, HasSupertype {
        public final CoroutineContext context;

        public NodeScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return this.context;
        }

        @Override
        public CoroutineContext getSupertype() {
            return this.context;
        }
    }
}
