package unnamed;

/**
 * Modifier node of a nested-scroll connection (see NodeHandle): holds the connection the element
 * gives and the link that dispatches through it. read() gives the coroutine scope nested scrolls
 * run in: the parent's when a parent node is known (lastValue), else the link's scope, else this
 * node's own.
 */
public final class HandleNode extends ModifierNode implements BatchSource {
    public LongOperation node;
    public NodeLink connection;
    public Object lastValue;

    public HandleNode(LongOperation node, NodeLink connection) {
        this.node = node;
        this.connection = connection != null ? connection : new NodeLink((byte) 16);
    }

    /** The scope of this node, handed to the link while attached. */
    public final Object snapshot() {
        return getCoroutineScope();
    }

    @Override
    public Object read() {
        if (lastValue instanceof HandleNode) {
            return ((HandleNode) lastValue).read();
        }
        Object scope = connection.state;
        return scope != null ? scope : getCoroutineScope();
    }
}
