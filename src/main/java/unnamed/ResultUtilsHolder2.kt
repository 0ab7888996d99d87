package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a snapping fling (CameraZoomAnimator.runAnimation runs it in the animator's motion
 * scale context): the approach offset comes from the origin's layout info for the fling velocity
 * and the decay distance, the approach runs through animator.interpolateScale, then the rest up
 * to the snap offset is animated with the animator's easing spec. Every step scrolls scope, and
 * onRemaining is told the offset still left. The result is the final AnimationOutcome: the offset
 * the snap animation left over, and its animation state.
 */
class ResultUtilsHolder2(
    @JvmField val animator: CameraZoomAnimator,
    @JvmField val velocity: Float,
    @JvmField val onRemaining: (Float) -> Unit,
    @JvmField val scope: CoroutineValue,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(s: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { fling() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun fling(): AnimationOutcome {
        val decayOffset = (SocketConnection(animator.config.source, 24.toByte())
            .computeStartOutput(FloatVector1D(0f), FloatVector1D(velocity)) as FloatVector1D).value
        val remaining = FloatHolder3()
        remaining.value = animator.origin.calculateApproachOffset(velocity, decayOffset)
        onRemaining(remaining.value)
        val start = remaining.value
        val approached = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            animator.interpolateScale(scope, start, velocity, DecrementCallback(remaining, onRemaining, 0), FlingFrame(c))
        } as AnimationState2
        val approachVelocity = (approached.velocity as Number).toFloat()
        val snapOffset = animator.origin.calculateSnapOffset(approachVelocity)
        remaining.value = snapOffset
        // The snap starts from 0 at the velocity the approach ended with.
        val state = AnimationStates.updateVector(approached, 0f, 0f, 2)
        val consumed = FloatHolder3()
        @Suppress("UNCHECKED_CAST")
        val onStep = DecrementCallback(remaining, onRemaining, 1) as (Float) -> Unit
        AnimationRunner.animateTo(
            state,
            snapOffset,
            animator.easing,
            approachVelocity != 0f,
            InBlock(snapOffset, consumed, scope, onStep, 1),
        )
        return AnimationOutcome(snapOffset - consumed.value, state)
    }

    /** The frame interpolateScale resumes when it finishes after suspending: its result goes to the caller. */
    private class FlingFrame(caller: Continuation<Any?>) :
        InterceptedContinuation2(caller as? Continuation3<Any?> ?: FlingCaller(caller)) {
        override fun invokeSuspend(result: Any?): Any? {
            ResultChecks.throwOnFailure(result)
            return result
        }
    }

    private class FlingCaller(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Any?>) {
            delegate.resumeWith(result)
        }
    }
}
