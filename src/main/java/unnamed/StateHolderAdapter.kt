/*
 * Wraps a StateValue as a Compose modifier element backed by a StateHolderNode. Equality and hash
 * depend only on value, so elements with equal values count as the same element and share a node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class StateHolderAdapter(val value: StateValue) : ModifierNodeElement<StateHolderNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateHolderAdapter) return false
        return other.value == this.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun create(): StateHolderNode {
        return StateHolderNode()
            .also{ node ->
                node.value = value
            }
    }

    override fun update(node: StateHolderNode) {
        val currentValue = node.value
        // A node that already holds an equal value skips onValueChanged.
        if (this.value != currentValue) {
            node.value = value
            node.onValueChanged()
        }
    }
}
