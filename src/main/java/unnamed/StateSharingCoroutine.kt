/*
 * Emits START for a positive count; otherwise it emits STOP, calls FloatUtils.delay with
 * Long.MAX_VALUE, then emits STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

suspend fun stateSharingCoroutine(flow: SuspendTransform, expirationDate: Int) {
    if (expirationDate > 0) flow.emit(SubscriptionCommand.START)
    else {
        FloatUtils.delay(0L)
        flow.emit(SubscriptionCommand.STOP)
        FloatUtils.delay(Long.MAX_VALUE)
        flow.emit(SubscriptionCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
