package unnamed

/** The coordinator of [node] for the node kind bits [kind] (see NodeCoordinator.require). */
fun coordinatorOf(node: ModifierNode, kind: Int): NodeCoordinator = NodeCoordinator.require(node, kind)
