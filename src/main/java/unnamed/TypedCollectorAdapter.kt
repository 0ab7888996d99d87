/*
 * A `Collector2` that maps each incoming value before passing it on to `delegate`, chosen by
 * `stage`. Stage 0 forwards the value's `enabled` field and stage 1 forwards its `count`; both
 * cast the value to `FlowOps`. Any other stage forwards the value itself, but only when it is a
 * `TargetEvent`. Each branch has its own continuation type with a label of 0 for a first entry and
 * 1 after the delegate suspended; a resumed continuation is marked by its high bit. Every
 * completed call returns `Unit`.
 */
package unnamed

import kotlin.Unit

class TypedCollectorAdapter(
    @JvmField val delegate: Collector2,
    @JvmField val stage: Byte
) : Collector2 {

    override fun collect(value: Any?, continuation: Continuation3<*>): Any? {
        val cont = continuation

        when (stage.toInt()) {

            0 -> {
                // Reuse the continuation when this call resumes it
                val gm = (cont as? CollectStage0)
                    ?.takeIf { (it.label and Int.MIN_VALUE) != 0 }
                    ?.also { it.label -= Int.MIN_VALUE }
                    ?: CollectStage0(this, cont)

                val result = gm.result
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (gm.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        // The cast throws if the value is not a `FlowOps`, so stages 0 and 1 must
                        // only see such values.
                        val b = (value as FlowOps).enabled
                        // The label is set before delegating, so that if the delegate suspends,
                        // the resumption returns `Unit` without forwarding again.
                        gm.label = 1

                        if (delegate.collect(b, gm) === suspended) {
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
                return Unit
            }

            1 -> {
                // Reuse the continuation when this call resumes it
                val km = (cont as? CollectStage1)
                    ?.takeIf { (it.label and Int.MIN_VALUE) != 0 }
                    ?.also { it.label -= Int.MIN_VALUE }
                    ?: CollectStage1(this, cont)

                val result = km.result
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (km.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        val count = (value as FlowOps).count
                        km.label = 1

                        if (delegate.collect(count, km) === suspended) {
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
                return Unit
            }

            else -> {
                // Reuse the continuation when this call resumes it
                val jt = (cont as? CollectStage2)
                    ?.takeIf { (it.label and Int.MIN_VALUE) != 0 }
                    ?.also { it.label -= Int.MIN_VALUE }
                    ?: CollectStage2(this, cont)

                val result = jt.result
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

                when (jt.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Any value that is not a `TargetEvent` is skipped without suspending: the
                        // label stays 0 and the call returns `Unit`, so it is dropped from the
                        // stream.
                        if (value is TargetEvent) {
                            jt.label = 1
                            if (delegate.collect(value, jt) === suspended) {
                                return suspended
                            }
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
                // Returned after a forwarded value, after a skipped value, and after a resumption
                // alike, so the caller cannot tell which of these happened.
                return Unit
            }
        }
    }
}
