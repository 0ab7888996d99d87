package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending form of [CameraZoomAnimator.animateFloat] that Kotlin callers use: the compiled
 * form runs with a frame that hands the animation's outcome back to the caller.
 */
suspend fun CameraZoomAnimator.animateFloat(o: CoroutineValue, f: Float, function: (Float) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        @Suppress("UNCHECKED_CAST")
        animateFloat(o, f, function as (Float) -> Unit, AnimateFloatFrame(caller))
    }

/** The frame animateFloat resumes when it finishes after suspending: its result goes to the caller. */
private class AnimateFloatFrame(caller: Continuation<Any?>) :
    InterceptedContinuation2(caller as? Continuation3<Any?> ?: AnimateFloatCaller(caller)) {
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return result
    }
}

/** Lets a compiled suspend call's continuation complete the animator's state machine. */
private class AnimateFloatCaller(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
