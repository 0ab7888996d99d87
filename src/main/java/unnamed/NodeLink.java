package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The link between a nested-scroll connection's owner node and the code dispatching scrolls through
 * it: owner is the node the link is attached to (null while detached), state the coroutine scope of
 * that node, callback gives the scope nested flings run in, pending the last parent node seen.
 */
public final class NodeLink {
    public final byte kind;
    public Object owner;
    public Object state;
    /** Callback of a detached link: there is no scope to give. */
    public static final Function0 EMPTY_CALLBACK = () -> null;

    public Function0 callback = EMPTY_CALLBACK;
    public Object pending;

    public NodeLink(byte kind) {
        this.kind = kind;
    }
}
