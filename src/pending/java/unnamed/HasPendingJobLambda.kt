/*
 * Holds two suspend blocks for a RegionStateFlowHolder, chosen by the state byte. State 0 runs a
 * PendingJobCheckLambda on the background dispatcher and hands the Boolean it returns to the
 * recording controller's pending state, but only while the host's map events controller is set.
 * Any other state collects the holder's bounds state flow into a SwitchCallback and has no normal
 * return path.
 */
package unnamed

import kotlin.Unit

class HasPendingJobLambda(
    @JvmField val target: RegionStateFlowHolder,
    completion: Continuation3<Any?>?,
    @JvmField val state: Byte,
) : LambdaContinuation(2, completion), Function2<HasSupertype, Continuation3<*>, Any?> {
    /**
     * Set before the call starts, so a resume reads the result instead of starting the call again.
     */
    @JvmField
    var started = false

    /**
     * Copies the target into a new instance; value is not used, and any nonzero state becomes 1.
     */
    override fun create(value: Any?, completion: Continuation3<*>): Continuation3<Unit> =
        when (state.toInt()) {
            0 -> HasPendingJobLambda(target, completion as Continuation3<Any?>, 0)
            else -> HasPendingJobLambda(target, completion as Continuation3<Any?>, 1)
        }

    /**
     * For state 1 the caller always gets COROUTINE_SUSPENDED, whatever the block itself returned.
     */
    override fun invoke(scope: HasSupertype, completion: Continuation3<*>): Any? =
        when (state.toInt()) {
            0 -> (create(scope, completion) as HasPendingJobLambda).invokeSuspend(Unit)
            else -> {
                (create(scope, completion) as HasPendingJobLambda).invokeSuspend(Unit)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var value = result
        when (state.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val config = BackgroundDispatcher.instance
                    val query = PendingJobCheckLambda(target, null, 2)
                    started = true
                    // Runs the check on BackgroundDispatcher and resumes this object with its
                    // result.
                    value = CoroutineRunner.runOn(config, query, this)
                    if (value == suspended) return suspended
                }
                // The background check must yield a Boolean; anything else fails the cast.
                val hasJob = value as Boolean
                val controller = target.trackRecordingController as RecordingHost
                // only forward the result while the host is attached
                if (controller.mapEventsController != null) {
                    controller.getTrackRecordingController().pendingState.setPendingResult(hasJob)
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val stateFlow = (target.boundsHolder as BoundsHolder).stateFlow
                    val callback = SwitchCallback(target, 6)
                    started = true
                    // Collection is expected to run until cancelled; if it ever returns, the next
                    // step calls Errors.unreachable.
                    if (stateFlow.source.collect(callback, this) == suspended) return suspended
                }
                Errors.unreachable()
                return null
            }
        }
    }
}
