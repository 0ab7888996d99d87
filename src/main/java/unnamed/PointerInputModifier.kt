package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import androidx.compose.ui.input.pointer.PointerEvent as ComposePointerEvent
import androidx.compose.ui.unit.Density as ComposeDensity

/**
 * A pointer-input node that runs its handler in a coroutine: the handler is restarted by a reset
 * (its keys or handler class changed) and cancelled when the pointer input is cancelled.
 *
 * The node is also the PointerInputScope its PointerInputEventHandler runs in (the handler is
 * invoked with the node as receiver): the scope's size is the node's bounds (PointerInputNode.lastTime,
 * width in the high 32 bits, height in the low ones) and awaitPointerEventScope registers a
 * TimeoutPointerScope with the node, so the node's event passes reach the block.
 */
interface PointerInputModifier : PointerInputScope {
    /** Cancels the running handler so that the next event starts it again. */
    fun onCancelReset()

    /** Cancels the running handler because the pointer input was cancelled. */
    fun onCancelPointer()

    /** Restarts pointer input: the running handler is cancelled and the next event starts it anew. */
    fun resetPointerInput() {
        onCancelReset()
    }

    override val size: IntSize
        get() {
            val bounds = (this as PointerInputNode).lastTime
            return IntSize((bounds shr 32).toInt(), bounds.toInt())
        }

    override val viewConfiguration: ViewConfiguration
        get() = PlatformViewConfiguration(density)

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val node = this as PointerInputNode
        return suspendCancellableCoroutine { continuation ->
            val events = TimeoutPointerScope(node, continuation)
            // Registering and starting happen under the node's lock, as in runPointerScope, so a
            // dispatch snapshot cannot fall between the two.
            synchronized(node.lock) {
                node.hitPathTrackers.add(events)
                block.createCoroutine(NodeEventScope(node, events), events).resume(Unit)
            }
            // A cancelled caller also cancels the event the block is waiting for.
            continuation.invokeOnCancellation { events.continuation?.cancel(it) }
        }
    }
}

/** Android's platform gesture timings; the touch slop is 8 dp in pixels. */
private class PlatformViewConfiguration(private val density: Float) : ViewConfiguration {
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val doubleTapMinTimeMillis: Long get() = 40L
    override val touchSlop: Float get() = 8f * density
}

/**
 * The AwaitPointerEventScope over a node's TimeoutPointerScope: each MotionEventState the node
 * dispatches is handed on as a PointerEvent whose changes are built from its DelaySpec changes.
 */
private class NodeEventScope(
    private val node: PointerInputNode,
    private val events: TimeoutPointerScope<*>,
) : AwaitPointerEventScope, ComposeDensity by node {
    override val size: IntSize get() = node.size
    override val viewConfiguration: ViewConfiguration get() = node.viewConfiguration
    override val currentEvent: ComposePointerEvent get() = toPointerEvent(events.currentEvent)

    override suspend fun awaitPointerEvent(pass: PointerEventPass): ComposePointerEvent =
        toPointerEvent(
            events.awaitPass(
                when (pass) {
                    PointerEventPass.Initial -> EventPass.Initial
                    PointerEventPass.Final -> EventPass.Final
                    else -> EventPass.Main
                }
            )
        )

    private fun toPointerEvent(event: MotionEventState): ComposePointerEvent =
        ComposePointerEvent(event.changes.map { change ->
            PointerInputChange(
                id = PointerId(change.id),
                uptimeMillis = change.uptimeMillis,
                position = Offset(change.position),
                pressed = change.hasEnd,
                previousUptimeMillis = change.previousUptimeMillis,
                previousPosition = Offset(change.previousPosition),
                previousPressed = change.hasStart,
                isInitiallyConsumed = change.isConsumed,
                type = when (change.kind) {
                    1 -> PointerType.Touch
                    2 -> PointerType.Mouse
                    3 -> PointerType.Stylus
                    4 -> PointerType.Eraser
                    else -> PointerType.Unknown
                },
            )
        })
}
