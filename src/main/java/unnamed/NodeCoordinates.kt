package unnamed

/**
 * The coordinator a modifier node is measured and placed by: the one its chain ends in (the tail
 * node's, which is the inner coordinator of its layout node). Null while the node sits in no
 * layout node.
 */
val ModifierNode.coordinator: LayoutNode5?
    get() {
        var last: ModifierNode = node
        while (true) {
            last = last.child ?: break
        }
        if (last is TailNode) {
            return last.coordinator
        }
        return (node.layoutNode as? DensityHolder)?.innerCoordinator
    }

/** The bounds of the placed coordinates in the root's space, not clipped to the root. */
fun ModifierNode.boundsIn(coordinates: Coordinates): Rect2 =
    LayoutBounds.boundsInRoot(coordinates as LayoutNode5, false)
