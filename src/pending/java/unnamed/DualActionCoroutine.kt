package unnamed

class DualActionCoroutine(
    private val owner: GestureOwner,
    private val mode: Byte
) {
    suspend fun run() {
        val view = owner.gestureView
        // Mode 0 runs handlerF, and any other value runs handlerG.
        when (mode.toInt()) {
            0 -> view.handlerF.run()
            else -> view.handlerG.execute()
        }
    }
}
