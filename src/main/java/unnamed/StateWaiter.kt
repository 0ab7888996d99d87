/*
 * Suspending lambdas bound to a Clock2 owner, chosen by kind, each make one suspending call
 * guarded by started and return Unit when it finishes. Kinds 0 and 1 collect the flows held in the
 * owner's places and status jobs, and kind 3 hands its collector to the execute method of the
 * owner's owner's delegate. Kind 2's block is a MapLoadingCoroutine of kind 10. Kind 3 treats a
 * normal return from its collection as unreachable, and its invoke always reports suspension.
 */
package unnamed

/**
 * Kinds 0, 1 and 3 collect a flow of [owner] into a WikiStateCallback. Kinds 2 and 4 hand a block
 * to LifecycleRepeater with STARTED. Kind 4's block is a new kind 3.
 */
class StateWaiter(
    val owner: Clock2,
    completion: Continuation3<Any?>?,
    val kind: Byte
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    /**
     * The incoming value is ignored; each branch keeps this instance's kind, so any kind above 3
     * becomes 4.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> = when (kind) {
        0.toByte() -> StateWaiter(owner, completion, 0)
        1.toByte() -> StateWaiter(owner, completion, 1)
        2.toByte() -> StateWaiter(owner, completion, 2)
        3.toByte() -> StateWaiter(owner, completion, 3)
        else -> StateWaiter(owner, completion, 4)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as HasSupertype, p2 as Continuation3<Any?>) as StateWaiter
        // For kind 3 the block's own return value is dropped and COROUTINE_SUSPENDED is reported
        // instead, so the caller waits for a resumption rather than taking a returned value as a
        // result.
        if (kind == 3.toByte()) {
            // This block never completes normally
            lambda.invokeSuspend(Unit)
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Checked on every entry, so a failed resumption throws before the started check.
        ResultChecks.throwOnFailure(result)
        if (!started) {
            when (kind) {
                0.toByte() -> {
                    val collectMe = owner.jobs.places as RegionStateFlowHolder
                    // The second argument of WikiStateCallback differs by kind: 0 for places, 1
                    // for status and 2 for the kind 3 delegate.
                    val collector = WikiStateCallback(owner, 0)
                    started = true
                    if (collectMe.flow.collect(collector, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
                1.toByte() -> {
                    val collectMe = owner.jobs.status as RegionStateFlowHolder
                    val collector = WikiStateCallback(owner, 1)
                    started = true
                    if (collectMe.flow.collect(collector, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
                2.toByte() -> {
                    val dispatcher = owner.dispatcher
                    // The block is built with no completion of its own.
                    val block = MapLoadingCoroutine(owner, null, 10)
                    started = true
                    if (LifecycleRepeater.repeatOnState(dispatcher, LifecycleState.STARTED, block, this) ===
                        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    ) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
                3.toByte() -> {
                    val collectMe = owner.owner.delegate as StateFlowWrapper
                    val collector = WikiStateCallback(owner, 2)
                    started = true
                    if (collectMe.execute(collector, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
                else -> {
                    val dispatcher = owner.dispatcher
                    // Kind 4 runs a fresh kind 3 instance each time the STARTED state is entered.
                    val block = StateWaiter(owner, null, 3)
                    started = true
                    if (LifecycleRepeater.repeatOnState(dispatcher, LifecycleState.STARTED, block, this) ===
                        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    ) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Reached when kind 3's collection returns, either directly on the first run or on a
        // resumption after it finishes.
        if (kind == 3.toByte()) {
            // Collecting a state flow never ends, so getting here is an error
            Errors.unreachable()
            return null
        }
        return Unit
    }
}
