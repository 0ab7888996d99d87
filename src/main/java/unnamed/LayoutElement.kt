package unnamed

/** A node of the layout tree, as a NodeFactory builds it. */
interface LayoutElement
