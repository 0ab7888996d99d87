package unnamed

/**
 * Element keyed by its callback: two elements are equal only when they hold the same callback instance.
 */
internal class FunctionElement(val callback: Function1<*, *>) : Key2() {
    override fun create(): BaseNode {
        val nuve = SizeChangedNode()
        nuve.block = callback
        // create and update set the same flags, so an updated node matches a newly created one.
        nuve.flags = -9223372034707292160L
        return nuve
    }

    override fun update(node: BaseNode) {
        val that = node as SizeChangedNode
        with(that) {
            block = callback
            flags = -9223372034707292160L
        }
    }
    /**
     * Identical callbacks always share a hash, which is consistent with the identity equals.
     */
    override fun hashCode() = callback.hashCode()

    override fun equals(activity: Any?): Boolean {
        if (this === activity) return true
        if (activity !is FunctionElement) return false
        if (callback !== activity.callback) return false
        return true
    }
}
