package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One tap-and-press gesture (MarkerSyncCoroutine case 7 runs it once per gesture through
 * TapDetectors.awaitGestures). The press scope starts a new press as the pointer goes down and
 * onPress(pressScope, position) is launched in scope; on release the press is stopped and onTap
 * gets the release position, and a gesture that ends without a release cancels the press.
 */
class PointerHandlerTask(
    private val scope: Any?,
    private val pressScope: CoroutineScopeHolder,
    private val onPress: Function3<*, *, *, *>?,
    private val onTap: Function1<*, *>?,
    private val completion: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<*>, Any?> {

    override fun invoke(eventScope: AwaitPointerEventScope, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return gesture.startCoroutineUninterceptedOrReturn(eventScope, continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val launchScope = scope as CoroutineScope
        pressScope.start()
        val down = awaitFirstDown()
        // Consumed so other pointer handlers see the down as taken.
        down.consume()
        val press = onPress as (suspend (Any?, Any?) -> Any?)?
        if (press != null) {
            val position = down.position
            launchScope.launch { press.invoke(pressScope, position) }
        }
        val up = waitForUpOrCancellation()
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.stop()
            (onTap as Function1<Any?, Any?>?)?.invoke(up.position)
        }
    }
}
