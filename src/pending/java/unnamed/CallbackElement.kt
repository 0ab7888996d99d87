package unnamed

class CallbackElement(private val callback: (Any?) -> Unit) : Key2() {

    override fun createNode(): BaseNode {
        return LambdaVisitor().apply {
            this.callback = this@CallbackElement.callback
        }
    }

    override fun updateNode(uc: BaseNode) {
        (uc as LambdaVisitor).callback = callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false

        // Equality is by lambda identity, so a new lambda instance counts as different even with
        // the same body.
        return(callback === other.callback)
    }
}
