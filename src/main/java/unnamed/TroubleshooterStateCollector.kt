/*
 * Runs one of two coroutine bodies picked by the variant byte, which create copies into each new
 * instance along with the activity. Variant 0 collects the view model's uiState into a
 * RenderDispatcher for the activity. Variant 1 hands a variant-0 instance to
 * LifecycleRepeat.repeatOnLifecycle with STARTED and finishes with Unit once that call returns. In
 * both variants the boolean label records that the one suspending call was begun, so a resume only
 * checks the result.
 */
package unnamed

import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity

// Variant 0 collects the troubleshooter UI state; variant 1 runs variant 0 while the activity is started.
class TroubleshooterStateCollector(
    @JvmField val activity: LocationTroubleshooterActivity,
    completion: Continuation3<Any?>?,
    @JvmField val variant: Byte
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label: Boolean = false

    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> {
        val variant = this.variant
        val activity = this.activity
        return when (variant.toInt()) {
            0 -> TroubleshooterStateCollector(activity, completion, 0)
            else -> TroubleshooterStateCollector(activity, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val scope = p1 as HasSupertype?
        val completion = p2 as Continuation3<Any?>?
        return when (variant.toInt()) {
            0 -> {
                (create(scope, completion) as TroubleshooterStateCollector).invokeSuspend(Unit)
                // For variant 0, invoke gives its caller COROUTINE_SUSPENDED whatever the body
                // returned.
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion) as TroubleshooterStateCollector).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val activity = this.activity
        var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val marker = LocationTroubleshooterActivity.STABLE
                    val uiState = (activity.viewModel.value as LocationTroubleshooterViewModel).uiState
                    val handler = RenderDispatcher(activity, 0)
                    this.label = true
                    // outcome still holds COROUTINE_SUSPENDED here, so this tests whether collect
                    // suspended.
                    if (uiState.collect(handler, this) === outcome) {
                        return outcome
                    }
                }
                // Collecting the state never completes normally.
                Failures.unreachable()
                return null
            }
            else -> {
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The null completion is enough because this instance serves only as a
                    // template: each time the block is invoked, invoke creates a new instance with
                    // the real completion.
                    val block = TroubleshooterStateCollector(activity, null, 0)
                    this.label = true
                    if (LifecycleRepeat.repeatOnLifecycle(activity, LifecycleState.STARTED, block, this) === outcome) {
                        return outcome
                    }
                }
                // Reached once repeatOnLifecycle returns, either directly or after a resume.
                outcome = Unit
                return outcome
            }
        }
    }
}
