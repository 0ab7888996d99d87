/*
 * A `SuspendingAction` whose `execute` collects `payload` into the given transform, using one of
 * four strategies chosen by `stage`. Stage 0 starts a `ScopedBlock` undispatched under a
 * `ChildCancelAwareHandler`. Stage 1 runs a `CombiningFlow` through a stage-2
 * `TypedCollectorAdapter`. Stage 2 runs a `CounterStateFlow` into a `SwitchingFlowCollector` with
 * a shared `FlagHolder`. Any other stage combines an array of actions through
 * `StateTransform.combineAll`. The cast applied to `payload` depends on `stage`, so the two must
 * be paired correctly when the object is built.
 */
package unnamed

import kotlin.Unit

class CollectorDispatcher(
    @JvmField val payload: Any?,
    @JvmField val stage: Byte
) : SuspendingAction {

    override fun execute(fp: SuspendTransform, j: Continuation3<*>): Any? {
        return when (stage.toInt()) {

            0 -> {
                val ha = ScopedBlock(
                    payload as DebounceCollector,
                    fp,
                    null,
                    7.toByte()
                )

                // The handler is passed twice, once as the completion and once as the receiver,
                // and it takes the caller's context so the block runs in it.
                val handler = ChildCancelAwareHandler(j, j.context)
                val outcome = CoreUtils.startUndispatched(
                    handler,
                    true,
                    handler,
                    ha
                )

                // Any result that is not a suspension is turned into `Unit`, so the value produced
                // by the block never reaches the caller.
                if (outcome !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else outcome
            }

            1 -> {
                // Reuse the continuation when this call resumes it
                val it = (j as? CollectStage3)
                    ?.takeIf { c -> (c.label and Int.MIN_VALUE) != 0 }
                    ?.also { c -> c.label -= Int.MIN_VALUE }
                    ?: CollectStage3(this, j)

                val result = it.result
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (it.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        val oq = payload as CombiningFlow
                        // A stage-2 adapter forwards only `TargetEvent` values to `fp`, and drops
                        // every other value from the combined flow.
                        val f = TypedCollectorAdapter(fp as Collector2, 2.toByte())
                        it.label = 1

                        if (oq.execute(f, it) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        AppLogsService.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                Unit
            }

            2 -> {
                // Reuse the continuation when this call resumes it
                val lr = (j as? CollectStage4)
                    ?.takeIf { c -> (c.label and Int.MIN_VALUE) != 0 }
                    ?.also { c -> c.label -= Int.MIN_VALUE }
                    ?: CollectStage4(this, j)

                val result = lr.result
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (lr.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        // A fresh flag is made on each call and shared only with this collector,
                        // so separate executions do not see each other's state.
                        val state = FlagHolder()

                        val oi = payload as CounterStateFlow
                        val zp = SwitchingFlowCollector(state, fp, 3.toByte())

                        lr.label = 1

                        // Always reported as suspended, whatever the collection returns
                        oi.execute(zp, lr)
                        // This returns suspended even when `execute` completes without suspending,
                        // so the caller waits for a resume that arrives through `lr`.
                        return suspended
                    }
                    // Resuming here means the collection returned, which it never does
                    // normally, so this throws.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        Errors.nothingReturned()
                    }
                    else -> {
                        AppLogsService.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                null

            }

            else -> {
                // Each element goes both to the `ReflectionLazyValue` factory and to `combineAll`
                // itself; non-suspended results become `Unit`, as in stage 0.
                val eps = payload as Array<SuspendingAction>

                val outcome = StateTransform.combineAll(
                    j,
                    fp,
                    ReflectionLazyValue(eps, 10.toByte()),
                    SuspendContinuation6(3, null),
                    eps
                )
                if (outcome !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else outcome
            }
        }
    }
}
