package unnamed;

/**
 * The last modifier node of a layout node's chain, held by the inner coordinator: nothing follows
 * it, so its child kind set stays empty; coordinator is the inner coordinator it belongs to.
 */
public final class TailNode extends ModifierNode {
    public LayoutNode5 coordinator;

    @Override
    public final String toString() {
        return "<tail>";
    }
}
