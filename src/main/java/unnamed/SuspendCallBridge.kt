/*
 * Wraps the incoming transform in a MarkerMapper chosen by caseIndex and hands it, with the
 * continuation, to the delegate's inner delegate, returning that call's result.
 */
package unnamed

class SuspendCallBridge(
    val delegate: StateFlowWrapper,
    val caseIndex: Byte
) : SuspendingAction {

    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? {
        // Indices 0, 1 and 2 pick 3, 4 and 9. Any other byte picks 10.
        val mapped: SuspendTransform = when (caseIndex) {
            0.toByte() -> MarkerMapper(transform, 3)
            1.toByte() -> MarkerMapper(transform, 4)
            2.toByte() -> MarkerMapper(transform, 9)
            else       -> MarkerMapper(transform, 10)
        }
        return delegate.delegate.execute(mapped, continuation)
    }
}
