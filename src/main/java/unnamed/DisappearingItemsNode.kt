package unnamed

/**
 * The node of DisplayingDisappearingItemsElement: it displays the items its animator moves out of
 * the list. switchState is the node that stands for it (its attach state decides whether a new
 * animator takes over).
 */
internal class DisappearingItemsNode : ModifierNode() {
    lateinit var animator: ItemsAnimator

    val switchState: ModifierNode
        get() = node

    override fun onAttach() {
        animator.owner = this
    }

    override fun onDetach() {
        animator.cancel()
        if (animator.owner === this) animator.owner = null
    }
}
