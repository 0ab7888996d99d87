package unnamed

/** Builds a new node for the composer to insert into the tree. */
interface NodeFactory {
    fun createNode(): LayoutElement
}
