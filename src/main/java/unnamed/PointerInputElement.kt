/*
 * Builds and refreshes a PointerInputNode from a key, an optional extra value and an event
 * handler. create hands all three to a new node. update copies them onto an existing node and
 * restarts its pointer input when the key, the extra value or the handler's class changed.
 * Equality compares key and extra by value and the handler by identity, and hashCode uses the same
 * three inputs.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal class PointerInputElement(
    private val key: Any?,
    private val extra: Any? = null,
    private val handler: PointerInputEventHandler,
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): PointerInputNode {
        return PointerInputNode(key, extra, handler)
    }

    override fun update(node: ModifierNode) {
        (node as PointerInputNode).run {
            val keyChanged = pointerKey != key
            pointerKey = key
            val dataChanged = pointerData != extra
            pointerData = extra

            val handlerType = eventHandler::class.java
            val elementType = handler::class.java

            // Example: same key and extra with a new lambda instance of the same class gives false
            // here, so the input is not restarted.
            val restartNeeded = handlerType != elementType ||
                    keyChanged ||
                    dataChanged
            if (restartNeeded) {
                // One of the keys has changed, so restart the pointer input.
                resetPointerInput()
            }
            // Always replaced, so a new handler instance takes effect even when no restart
            // happened.
            eventHandler = handler
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PointerInputElement) return false

        if (key != other.key) return false
        if (extra != other.extra) return false
        // Identity rather than equals, so two distinct but equal handlers make the elements
        // unequal.
        if (handler !== other.handler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (extra?.hashCode() ?: 0)
        // 961 is 31 squared. Handlers that are identical have equal hashes, so this stays
        // consistent with equals.
        result = 961 * result + handler.hashCode()
        return result
    }
}
