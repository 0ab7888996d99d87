/*
 * Describes a modifier that attaches a DisappearingItemsNode driven by an ItemsAnimator. create
 * builds the node with the element's animator, and update hands an attached node a different
 * animator. Equality and hashCode use only the animator, so elements with the same animator
 * compare equal.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(
    val animator: ItemsAnimator
) : ModifierNodeElement2<ModifierNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        val that = other
        if (!ComposeParcelUtils.nullSafeEquals(animator, that.animator)) {
            return false
        }
        return true
    }

    override fun create(): ModifierNode {
        val itemsNode = DisappearingItemsNode()
        itemsNode.animator = animator
        return itemsNode
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun update(node: ModifierNode) {
        val itemsNode = node as DisappearingItemsNode
        val currentAnimator = itemsNode.animator
        val animator = this.animator
        // Swaps in the new animator only while the node is attached
        if (!ComposeParcelUtils.nullSafeEquals(currentAnimator, animator) &&
            itemsNode.switchState.isAttached
        ) {
            // The old animator is cancelled, cleared of its listener and reset to index -1 before
            // the new one takes the node as owner; a detached node keeps its old animator.
            val previous = itemsNode.animator
            previous.cancel()
            previous.listener = null
            previous.index = -1
            animator.owner = itemsNode
            itemsNode.animator = animator
        }
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
