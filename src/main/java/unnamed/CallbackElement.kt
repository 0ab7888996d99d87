package unnamed

/**
 * Two forms, picked by which callback is given: callback makes a LambdaVisitor node, and
 * sizeCallback makes a CallbackListener node. The existing node is reused and only its callback is
 * swapped.
 */
class CallbackElement(
    private val callback: ((Any?) -> Unit)?,
    private val sizeCallback: ((DrawContentScope) -> Unit?)?
) : Key2(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun createNode(): BaseNode {
        if (sizeCallback != null) return createListener()
        return LambdaVisitor().apply {
            this.callback = this@CallbackElement.callback
        }
    }

    override fun updateNode(uc: BaseNode) {
        if (uc is CallbackListener) {
            update(uc)
            return
        }
        (uc as LambdaVisitor).callback = callback
    }

    fun createListener(): CallbackListener {
        return CallbackListener().apply {
            this.callback = this@CallbackElement.sizeCallback
        }
    }

    fun update(node: CallbackListener) {
        node.callback = sizeCallback
    }

    override fun hashCode(): Int {
        return (callback ?: sizeCallback).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false

        // Equality is by lambda identity, so a new lambda instance counts as different even with
        // the same body.
        return(callback === other.callback && sizeCallback === other.sizeCallback)
    }
}
