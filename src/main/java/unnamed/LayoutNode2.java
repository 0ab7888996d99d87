package unnamed;

/**
 * A focus target node: a modifier node that can take focus (NodeChainUtils gives it the focus kind
 * bit 0x400). focused tells whether it holds focus now.
 */
public class LayoutNode2 extends BaseNode {
    public boolean focused;
}
