/*
 * Animates camera zoom values through hand-written suspend state machines. `evaluate` calls
 * `animateFloat`, which runs `runAnimation`; that method switches to `scope` to run a
 * `ResultUtilsHolder2` animation and then reads a float from the `AnimationOutcome`.
 * `interpolateScale` separately picks between two animators by comparing magnitudes computed from
 * `config` and `easing`. Each suspend method reuses the caller's continuation only when its high
 * bit is set (marking a resumption) and clears that bit first. Otherwise it wraps the caller in a
 * fresh continuation whose label starts at 0.
 */
package unnamed

import kotlin.Unit
import kotlin.math.abs

class CameraZoomAnimator(
    @JvmField val origin: ContinuationWrapper3Holder,
    @JvmField val config: ProviderHolder,
    @JvmField val easing: ThrottleParams
) : ValueEvaluator{

    /**
     * The context that `runAnimation` switches into; it is read once, when the object is built.
     */
    @JvmField
    val scope: CoroutineSingletons2 = Dispatchers2.context

    override suspend fun evaluate(
        ha: FlingDecay,
        value: Float,
    ): Any? = animateFloat(ha,value, CallbackDefaults.defaultCallback)

    /**
     * Mixes the same three fields that `equals` compares, so equal animators hash alike.
     */
    override fun hashCode(): Int =
        (easing.hashCode() * 31 +
        config.hashCode()) * 31 +
        origin.hashCode()

    /**
     * `origin` is compared by identity, while `config` goes through
     * `EqualityHelper.nullSafeEquals` and `easing` uses `==`.
     */
    override fun equals(other: Any?): Boolean =
        other is CameraZoomAnimator &&
            other.easing == easing &&
            EqualityHelper.nullSafeEquals(other.config, config) &&
            other.origin === origin

    fun animateFloat(
        o: CoroutineValue,
        f: Float,
        function: (Float) -> Unit,
        k: InterceptedContinuation2
    ): Any? {
        // Reuse the continuation when this call resumes it
        val fn = (k as? SuspendContinuation6)
            ?.takeIf { (it.suspendFlags and Int.MIN_VALUE) != 0 }
            ?.also { it.suspendFlags -= Int.MIN_VALUE }
            ?: SuspendContinuation6(this, k)
        var value = fn.result
        // Label 0 means a first entry. Label 1 means `runAnimation` suspended and has now resumed
        // with its outcome in `value`. Any other label is logged and yields null.
        when (fn.suspendFlags) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                // The label is advanced before the call, so a resumption lands in branch 1 rather
                // than starting the animation again.
                fn.suspendFlags = 1
                value = runAnimation(o, f, function, fn)
                if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return value
            }
            1 -> ResultChecks.throwOnFailure(value)
            else -> {
                AppLogsService.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = value as AnimationOutcome
        val endValue = outcome.endValue.toFloat()
        // A zero end value short-circuits to 0f without reading `state`; any other end value
        // returns the current state as a float.
        val ff = if (endValue != 0f) (outcome.state.getValue() as Number).toFloat() else 0f
        return ff
    }

    fun runAnimation(
        o: CoroutineValue,
        f: Float,
        switch: (Float) -> Unit,
        k: InterceptedContinuation2
    ): Any? {
        // Reuse the continuation when this call resumes it
        val cn = (k as? SuspendInvocation)
            ?.takeIf { (it.state and Int.MIN_VALUE) != 0 }
            ?.also { it.state -= Int.MIN_VALUE }
            ?: SuspendInvocation(this, k)
        var value = cn.result
        val callback: (Float) -> Unit
        // Label 1 is reached only after the context switch suspended, so the callback has to come
        // from `cn.block` rather than the parameter.
        when (cn.state) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val animation = ResultUtilsHolder2(this, f, switch, o, null)
                // Stored before suspending, because once this frame returns the parameter `switch`
                // is no longer available.
                cn.block = switch
                cn.state = 1
                value = CoroutineBuilders.switchContext(scope, animation, cn)
                if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return value
                callback = switch
            }
            1 -> {
                callback = cn.block as (Float) -> Unit
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                AppLogsService.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = value as AnimationOutcome
        // After the animation finishes on either path, the callback is always invoked once with 0f
        // before the outcome is returned.
        callback.invoke(0f)
        return outcome
    }

    fun interpolateScale(
        o: CoroutineValue,
        current: Float,
        target: Float,
        mode: DecrementCallback,
        k: InterceptedContinuation2
    ): Any? {
        // Reuse the continuation when this call resumes it
        val zi = (k as? SuspendContinuation9)
            ?.takeIf { (it.label and Int.MIN_VALUE) != 0 }
            ?.also { it.label -= Int.MIN_VALUE }
            ?: SuspendContinuation9(this, k)
        var result = zi.result
        when (zi.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)

                // Special handling for zero start or end
                if (abs(current) == 0f || abs(target) == 0f) {
                    return AnimationStates.createVector(current, target, 28)
                }

                // Set before the animator runs, so that resuming from `applyTransform` goes to
                // branch 1.
                zi.label = 1
                val provider = config
                // useFirst is true when the computed magnitude for the target is at least
                // |current|. For example, a computed 5 against current 3 picks MultiTypeHolder.
                val useFirst =
                    abs(
                        (SocketConnection(provider.source, 24.toByte())
                            .computeStartOutput(FloatVector1D(0f), FloatVector1D(target)) as FloatVector1D).value
                    ) >= abs(current)

                val animator =
                    if (useFirst) {
                        MultiTypeHolder(
                            provider,
                            18.toByte()
                        )
                    } else {
                        ConnectionCallbacksAdapter(easing)
                    }

                result = animator.applyTransform(o, current, target, mode, zi)

                if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return result
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                AppLogsService.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Both the normal path and the resumed path end here and return only the outcome's
        // `state`.
        return (result as AnimationOutcome).state
    }
}
