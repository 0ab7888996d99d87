/*
 * Modifier element holding a draw callback: create builds a CachedDrawNode over a fresh
 * DrawCacheScope, and update moves the callback into an existing node and then resets it.
 */
package unnamed

internal class CallbackHolder(
    val callback: Function1<DrawCacheScope, Unit>
) : Key2(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): BaseNode =
        CachedDrawNode(DrawCacheScope(), callback)

    override fun update(node: BaseNode) {
        val drawNode = node as CachedDrawNode
        drawNode.onDraw = callback
        drawNode.reset()
    }

    override fun hashCode(): Int =
        callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackHolder) return false

        // Equality is by callback identity, matching hashCode, so two separate lambdas with the
        // same code count as unequal.
        if (callback !== other.callback) return false
        return true
    }
}
