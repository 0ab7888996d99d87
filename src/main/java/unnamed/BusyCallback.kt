package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The tooltip's show step (kind 2, the only one built): it asks for the tooltip to be shown and
 * suspends on a cancellable continuation kept in [holder] until that is cancelled (on dispose).
 */
class BusyCallback(
    private val holder: BusyStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { caller ->
        val pending = Continuation2<Any?>(1, caller.intercepted())
        pending.initialize()
        holder.busyState.valueB.setValue(true)
        holder.pendingContinuation = pending
        pending.resultOrSuspended()
    }
}
