package unnamed

/**
 * A modifier element whose node is a [BaseNode]. A node handed in as a [ModifierNode] is passed on
 * to the BaseNode forms, which subclasses override under either name. getSource is a third name
 * for making the node and bind a third name for updating it.
 */
abstract class Key2 : ModifierNodeElement2<ModifierNode>() {
    override fun create(): ModifierNode = getSource()

    open fun getSource(): BaseNode = createNode() as BaseNode

    override fun updateNode(node: ModifierNode) {
        updateNode(node as BaseNode)
    }

    open fun update(node: BaseNode) {
        bind(node)
    }

    open fun bind(node: BaseNode) {
        updateNode(node)
    }

    open fun updateNode(node: BaseNode) {
        update(node)
    }
}
