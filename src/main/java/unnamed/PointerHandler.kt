package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The pointer input node under the name its callers cast it to. */
typealias PointerInputNodeImpl = PointerInputNode

/**
 * A pointer handler in two parts: onSettings gets the node as its PointerInputScope (density, view
 * configuration, size), onPointerInput runs in the node's event scope. Both get the scope the
 * handler launches its work in.
 */
interface PointerHandler {
    suspend fun onSettings(scope: CoroutineScope, input: PointerInputScope)

    suspend fun onPointerInput(scope: CoroutineScope, events: PointerHandlerScope)
}

/** Runs block with the node as its PointerInputScope, so it reads the node's settings. */
suspend fun <R> runScopeWithSettings(node: PointerInputNode, block: suspend PointerInputScope.() -> R): R =
    node.block()

/** runPointerScope as a suspend call: block runs in a pointer scope registered with the node. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> PointerInputNode.runPointerInput(block: suspend PointerHandlerScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { c ->
        runPointerScope(block as Function2<*, *, *>, object : Continuation3<Any?> {
            override val context: CoroutineContext
                get() = c.context

            override fun resumeWith(result: Result<Any?>) {
                (c as Continuation<Any?>).resumeWith(result)
            }
        })
    }
