package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending form of [Scroller.startAnimation] for Kotlin callers: runs [block] under the
 * scroller's mutex at [priority], with a frame that hands the outcome back to the caller.
 */
suspend fun Scroller.runScrollAnimation(priority: UserInputMode, block: Function2<*, *, *>): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        startAnimation(priority, block, ScrollAnimationFrame(caller))
    }

/** The frame startAnimation resumes when it finishes after suspending: its result goes to the caller. */
private class ScrollAnimationFrame(caller: Continuation<Any?>) :
    InterceptedContinuation2(caller as? Continuation3<Any?> ?: ScrollAnimationCaller(caller)) {
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return result
    }
}

/** Lets a compiled suspend call's continuation complete the scroller's state machine. */
private class ScrollAnimationCaller(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
