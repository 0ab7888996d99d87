/*
 * Two suspending lambdas for a MapsViewModel, chosen by kind, each make one suspending call and
 * return Unit once it completes. Kind 1 calls LifecycleRepeater.repeatOnState with the view
 * model's dispatcher, STARTED and a new kind 0 instance as the block. Kind 0 collects a MappedFlow
 * built over the view model's state flow into a ViewModelCallback. The started flag makes a
 * resumption skip straight to the end.
 */
package unnamed

class StartWaiter(
    val maps: MapsViewModel,
    completion: Continuation3<Any?>?,
    val kind: Byte
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    /**
     * The incoming value is ignored; the new instance shares the view model and keeps this
     * instance's kind.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> = when (kind) {
        0.toByte() -> StartWaiter(
            maps,
            completion,
            0
        )
        else -> StartWaiter(
            maps,
            completion,
            1
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as StartWaiter).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Checked on every entry, so a failed resumption throws before the started check.
        ResultChecks.throwOnFailure(result)
        if (!started) {
            if (kind == 0.toByte()) {
                val collectMe = maps.stateFlow
                val mapped = MappedFlow(collectMe, 0)
                val callback = ViewModelCallback(maps, 3)
                started = true
                if (mapped.collect(callback, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            } else {
                val dis = maps.dispatcher
                // The kind 0 block is built with no completion of its own.
                val block = StartWaiter(maps, null, 0)
                started = true
                if (LifecycleRepeater.repeatOnState(dis, LifecycleState.STARTED, block, this) ===
                    kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                ) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
