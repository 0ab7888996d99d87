/*
 * Suspending adapters that pass a coroutine scope, together with the receiver of a node's run
 * block, to a PointerHandler: one for settings and one for pointer input.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun runSettingsScope(
    scope: CoroutineScope,
    node: PointerInputNode,
    handler: PointerHandler
) {
    runScopeWithSettings(node) { handler.onSettings(scope, this) }
}

private suspend fun runPointerScope(
    scope: CoroutineScope,
    node: PointerInputNode,
    handler: PointerHandler
) {
    (node as PointerInputNodeImpl).runPointerInput { handler.onPointerInput(scope, this) }
}
