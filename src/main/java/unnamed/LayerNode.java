/*
 * Chain of scopes mapping integer indices to type parameters, where a lookup falls back to
 * enclosing parents.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LayerNode {

    public final Map indexedItems;

    public final List items;
    public final LayerNode parent;

    /**
     * Shared empty root with no parent, which ends every lookup chain.
     */
    public static final LayerNode ROOT = new LayerNode(EmptyList.INSTANCE, EmptyMaps.EMPTY, null);

    public LayerNode(List items, Map indexedItems, LayerNode layerNode) {
        this.items = items;
        this.indexedItems = indexedItems;
        this.parent = layerNode;
    }

    /**
     * The recursion returns the nearest match, so a child's entry shadows a parent's entry at the
     * same index. If no node in the chain has index 2, the result is null.
     */
    public final KTypeParameterImpl findByIndex(int index) {
        KTypeParameterImpl kTypeParameterImpl = (KTypeParameterImpl) this.indexedItems.get(Integer.valueOf(index));
        if (kTypeParameterImpl != null) {
            return kTypeParameterImpl;
        }
        LayerNode layerNode = this.parent;
        if (layerNode != null) {
            return layerNode.findByIndex(index);
        }
        return null;
    }

    public final List getItems() {
        return this.items;
    }
}
