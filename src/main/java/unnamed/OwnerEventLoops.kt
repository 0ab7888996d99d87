package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The accessibility event loop of the view: each signal on updateChannel posts one semantics
 * change check (PendingWorkRunnable kind 3) unless one is pending; signals closer than 100 ms
 * apart are merged. Ends when the channel is closed.
 */
suspend fun SemanticsOwnerHolder.run() {
    for (signal in updateChannel) {
        if (!semanticsCheckPending) {
            semanticsCheckPending = true
            view.post(PendingWorkRunnable(this, 3))
        }
        delay(100)
    }
}

/** The content capture event loop, ContentCaptureBridge.execute, called as a suspend function. */
suspend fun ContentCaptureBridge.execute(): Any? =
    suspendCoroutineUninterceptedOrReturn { caller -> execute(LoopFrame(caller)) }

/** The frame the loop resumes when it ends after suspending: its outcome goes to the caller. */
private class LoopFrame(caller: Continuation<Any?>) : InterceptedContinuation2(object : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = caller.context

    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
}) {
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return result
    }
}
