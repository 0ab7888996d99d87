/*
 * Waits the tap timeout, emits the item source on the event bus, then records it on the press node
 * according to the case.
 */
package unnamed

class DelayedAssignCoroutine(
    private val eventBus: EventBus,
    private val itemSource: ItemSource,
    private val pressNode: PressAndRecognizeNode,
    private val caseId: Byte,
) {
    suspend operator fun invoke() {
        DelayHelper.delay(TapTimeout.tapTimeout)
        eventBus.emit(itemSource)

        // Case zero sets releasePress; any other case sets lastPress.
        if (caseId == 0.toByte()) {
            pressNode.releasePress = itemSource
        } else {
            pressNode.lastPress = itemSource
        }
    }
}
