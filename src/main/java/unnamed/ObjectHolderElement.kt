/*
 * Element wrapping an optional EventBus: create builds an ObjectHolderNode around it, and update
 * pushes the value into an existing node.
 */
package unnamed

internal class ObjectHolderElement(val value: EventBus?): Key2() {
    override fun create(): BaseNode = ObjectHolderNode(value, 1, null)

    override fun hashCode(): Int {
        // A null value hashes to 0, which fits equals comparing values.
        var result = value?.hashCode() ?: 0
        return result
    }

    override fun equals(activity: Any?): Boolean {
        if (this === activity) return true
        if (activity !is ObjectHolderElement) return false
        if (value != activity.value) return false
        return true
    }

    override fun update(node: BaseNode) {
        val that = node as ObjectHolderNode
        that.setValue(value)
    }
}
