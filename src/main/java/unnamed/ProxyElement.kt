/*
 * Hands back the FocusManager's own node instead of building one; equality is identity, and
 * updateNode only casts to LayoutNode2.
 */
package unnamed

class ProxyElement(private val source: FocusManager): Key2() {
    override fun createNode(): BaseNode {
        return source.node
    }

    override fun updateNode(uc: BaseNode) {
        uc as LayoutNode2
    }

    override fun hashCode(): Int {
        return source.node.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
