package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Marks the holder busy for [mode] and suspends while it stays busy: the suspend form of
 * [BusyStateHolder.runWhileBusy], as the tooltip's launched blocks call it.
 */
suspend fun BusyStateHolder.refreshBusy(mode: UserInputMode) {
    suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
        @Suppress("UNCHECKED_CAST")
        runWhileBusy(mode, BusyResume(caller as Continuation<Any?>))
    }
}

/** The frame runWhileBusy resumes when the busy spell ends: it hands the outcome to the caller. */
private class BusyResume(caller: Continuation<Any?>) :
    LambdaContinuation(1, caller as? Continuation3<Any?> ?: BusyCallerBridge(caller)) {
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return Unit
    }
}

/** Lets a compiled suspend call's continuation complete the holder's state machine. */
private class BusyCallerBridge(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
