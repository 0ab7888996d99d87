/*
 * Message node that keeps named child messages in an AvlTreeMap. Equality and hashing depend only
 * on those children; addChild stores a child under a string key, and entries exposes the map's
 * entry set.
 */
package unnamed;

public final class NodeMap extends TextFormatMessage {
    public final AvlTreeMap children;

    public NodeMap() {
        final Object naturalOrder = AvlTreeMap.naturalOrder;
        this.children = new AvlTreeMap(false);
    }

    public final boolean equals(final Object o) {
        return o == this || (o instanceof NodeMap && ((NodeMap) o).children.equals(this.children));
    }

    public final int hashCode() {
        return this.children.hashCode();
    }

    public final void addChild(final String s, final TextFormatMessage treeMessage) {
        this.children.put(s, treeMessage);
    }

    public final MapEntrySet entries() {
        return (MapEntrySet) this.children.entrySet();
    }
}
