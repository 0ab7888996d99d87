package unnamed

/**
 * A modifier element whose node is a [BaseNode]. A node handed in as a [ModifierNode] is passed on
 * to the BaseNode forms, which subclasses override under either name.
 */
abstract class Key2 : ModifierNodeElement2<ModifierNode>() {
    override fun updateNode(node: ModifierNode) {
        updateNode(node as BaseNode)
    }

    open fun update(node: BaseNode) {
        updateNode(node)
    }

    open fun updateNode(node: BaseNode) {
        update(node)
    }
}
