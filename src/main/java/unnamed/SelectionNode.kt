package unnamed

/** The node of SelectionNodeElement: it holds the element's selection handler, replaced on update. */
class SelectionNode(@JvmField var handler: SelectionKey) : BaseNode()
