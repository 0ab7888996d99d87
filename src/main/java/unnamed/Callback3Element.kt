/*
 * Modifier element that puts its three-argument callback on a new or existing Callback3Node; two
 * elements are equal only when they hold the very same callback instance, which its hash follows.
 */
package unnamed

class Callback3Element(private val callback: (Any?, Any?, Any?) -> Unit) : Key2() {
    override fun createNode(): BaseNode {
        return Callback3Node().apply {
            this.callback = this@Callback3Element.callback
        }
    }

    override fun updateNode(uc: BaseNode) {
        (uc as Callback3Node).callback = callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Callback3Element) return false

        return(callback === other.callback)
    }
}
