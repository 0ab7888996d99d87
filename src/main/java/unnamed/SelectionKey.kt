package unnamed

/** Identifies the selection handler of a SelectionNode; elements compare it by identity. */
interface SelectionKey
