package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tap-and-press detection for one gesture in a pointer input handler. */
object InputHandling {

    /**
     * Waits for a press and its end: the press scope is reset and onPress (receiver the press scope,
     * argument the down position) launched in scope; a release consumes the up change, releases the
     * press and calls onTap with its position, a cancelled gesture cancels the press. The
     * continuation-passing form: the caller's continuation is resumed when the gesture ends.
     */
    @JvmStatic
    fun handle(
        pointer: PointerHandlerScope?,
        scope: HasSupertype,
        press: CoroutineScopeHolder,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function1<Any?, Any?>?,
        continuation: Continuation3<Any?>,
    ): Any? {
        val block: suspend () -> Unit = { detect(pointer!!, CoroutineScope(scope.supertype), press, onPress, onTap) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun detect(
        pointer: PointerHandlerScope,
        scope: CoroutineScope,
        press: CoroutineScopeHolder,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function1<Any?, Any?>?,
    ) {
        press.start()
        val down = pointer.awaitPointerDown()
        down.consume()
        @Suppress("UNCHECKED_CAST")
        val pressBlock = onPress as suspend CoroutineScopeHolder.(PackedOffset) -> Unit
        scope.launch { press.pressBlock(PackedOffset(down.position)) }
        val up = pointer.awaitRelease(EventPass.Main)
        if (up == null) {
            press.cancel()
        } else {
            up.consume()
            press.stop()
            onTap?.invoke(PackedOffset(up.position))
        }
    }
}
