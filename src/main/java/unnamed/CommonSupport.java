package unnamed;

/**
 * Helpers of the modifier-node tree walks.
 */
public final class CommonSupport {
    private CommonSupport() {
    }

    /**
     * Queues the head node of each child layout node of the layout node that node sits in, last
     * child first, so popping from the end visits the children in order.
     */
    public static void addChildren(NodeVector branches, ModifierNode node) {
        ObjectArrayList children = NodeUtils.requireLayoutNode(node).children();
        Object[] elements = children.elements;
        for (int i = children.size - 1; i >= 0; i--) {
            branches.add(((DensityHolder) elements[i]).chain.head);
        }
    }
}
