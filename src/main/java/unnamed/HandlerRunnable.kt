package unnamed

/**
 * Posted to the view's thread when the work started from another thread ends: finishes the
 * contextual action mode, if one is shown.
 */
class HandlerRunnable(private val callback: ContextualActionCallback, private val kind: Byte) : Runnable {
    override fun run() {
        callback.actionMode?.finish()
    }

    override fun toString(): String = "HandlerRunnable(kind=$kind)"
}
