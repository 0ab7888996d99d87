package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.SharingCommand

/**
 * The step run for each sharing command (RealmCoroutineTask variant 1, kind 3): START collects
 * upstream into shared, STOP does nothing (the collect still running is cancelled by the next
 * command), STOP_AND_RESET_REPLAY_CACHE puts initialValue back into shared.
 */
class LatestCollectBlock(
    @JvmField val upstream: SuspendTransform,
    @JvmField val shared: MutableState,
    @JvmField val initialValue: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(command: Any?, continuation: Any?): Any? {
        val caller = continuation as Continuation<Any?>
        return when (command as SharingCommand) {
            SharingCommand.START -> upstream.transform(shared, object : Continuation3<Any?> {
                override val context: CoroutineContext get() = caller.context
                override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
            })
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                shared.value = initialValue
                Unit
            }
        }
    }
}
