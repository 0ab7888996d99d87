package unnamed

/**
 * A node that can scroll or move its content so that a rectangle of a child comes into view.
 */
interface IntoViewResponder {
    /** Brings the Rect2 that bounds gives (in child's coordinates; null: nothing to show) into view. */
    suspend fun bringChildIntoView(child: ModifierNode, bounds: Function0<*>)
}

/**
 * Sends a bring-into-view request from this attachment to the nearest node above it that responds
 * to one; with no such node (or a detached attachment) there is nothing to scroll and it returns.
 */
suspend fun ListenerAttachment.dispatch(bounds: Function0<*>) {
    if (!isAttached) return
    var current: ModifierNode? = parent
    while (current != null) {
        if (current is IntoViewResponder) {
            current.bringChildIntoView(this, bounds)
            return
        }
        current = current.parent
    }
}
