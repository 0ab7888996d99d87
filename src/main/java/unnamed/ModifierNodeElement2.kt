package unnamed

/**
 * One element of a modifier chain: it makes the node of type [N] that carries its behaviour, and
 * when an equal-typed element takes its place, it updates that node in place instead of making a
 * new one. Elements are compared with equals/hashCode to find out whether an update is due.
 *
 * Subclasses give either create/update or createNode/updateNode; each of a pair hands on to the
 * other, so overriding one of them is enough.
 */
abstract class ModifierNodeElement2<N> {
    open fun create(): N = createNode()

    open fun createNode(): N = create()

    open fun update(node: N) {
        updateNode(node)
    }

    open fun updateNode(node: N) {
        update(node)
    }

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int
}
