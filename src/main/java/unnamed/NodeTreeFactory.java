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

    /**
     * Merges a child's semantics properties into config: each key's merge policy combines the value
     * config holds (null when absent) with the child's, and a null result leaves the entry as it was.
     */
    public static void mergeChild(ConfigBuilder2 config, ConfigBuilder2 child) {
        SlotTable childEntries = child.entries;
        long[] metadata = childEntries.metadata;
        for (int i = 0; i < childEntries.capacity; i++) {
            // A metadata byte below 0x80 marks a full slot.
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                AccessibilityKey key = (AccessibilityKey) childEntries.keys[i];
                Object merged = key.keyFactory.invoke(config.entries.get(key), childEntries.values[i]);
                if (merged != null) {
                    config.entries.set(key, merged);
                }
            }
        }
    }
}
