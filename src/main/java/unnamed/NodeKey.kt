/*
 * Key that creates a ConditionalDispatcher holding its callback, swaps the callback on update, and
 * is equal to another key only when both hold the same callback object.
 */
package unnamed

class NodeKey(val create: ActionInvoker4) : Key2() {
    override fun create() = ConditionalDispatcher().also {
        it.callback = create
    }

    override fun update(node: ModifierNode) {
        (node as ConditionalDispatcher).also {
            it.callback = create
            // After the callback is replaced, the node is passed to
            // ContinuationInterceptorHelper.update.
            ContinuationInterceptorHelper.update(it)
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is NodeKey && create === other.create)

    override fun hashCode(): Int = create.hashCode()
}
