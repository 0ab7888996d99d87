package unnamed

/**
 * Animates the items of a lazy list that leave it: while its animations run, the node that owns it
 * keeps drawing the disappearing items. index is the item it animates (-1 when cut loose), listener
 * is told when the animations end, owner is the node that displays them.
 */
internal class ItemsAnimator {
    var listener: (() -> Unit)? = null
    var index: Int = -1
    var owner: DisappearingItemsNode? = null

    /** True while the animations run (set on start, cleared by cancel). */
    var isRunning: Boolean = false
        private set

    fun start() {
        isRunning = true
    }

    /** Stops the running animations at once; the owner redraws without the disappearing items. */
    fun cancel() {
        if (!isRunning) return
        isRunning = false
        owner?.invalidateDraw()
    }
}
