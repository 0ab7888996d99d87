package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect body of animateValueAsState (kind 0, the only kind its caller makes): for each target
 * sent on channel (the newest one when more are queued) a child coroutine animates animation to it
 * with the spec animSpec holds, then hands the value reached to the callback listener holds, if any.
 */
class AnimationLoop(
    @JvmField val channel: EventChannel,
    @JvmField val animation: FlowOps,
    @JvmField val animSpec: SettableValue,
    @JvmField val listener: SettableValue,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            for (target in channel) {
                val newTarget = channel.tryReceive().getOrNull() ?: target
                launch {
                    if (newTarget != animation.state.value) {
                        animation.animateTo(newTarget, animSpec.value as AnimationSpecFactory?, null)
                        @Suppress("UNCHECKED_CAST")
                        (listener.value as ((Any?) -> Any?)?)?.invoke(animation.value)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
