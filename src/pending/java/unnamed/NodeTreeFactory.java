package unnamed;

/** Builds the node tree of a layout holder (split from DelayHelper, whose other members do not need the layout types). */
public final class NodeTreeFactory {

    /** The node tree of a layout holder: its first node of kind 8 with its collapsed config. */
    public static NodeTree create(DensityHolder holder, boolean includeHidden) {
        ModifierNode node = null;
        for (ModifierNode candidate : holder.modifierNodes) {
            if ((candidate.kindSet & 8) != 0) {
                node = candidate;
                break;
            }
        }
        ConfigBuilder2 config = holder.currentSession();
        if (config == null) {
            config = new ConfigBuilder2();
        }
        return new NodeTree(node.node, includeHidden, holder, config);
    }
}
