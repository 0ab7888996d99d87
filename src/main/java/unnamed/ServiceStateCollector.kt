package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects pointer events in the main pass. For events whose first change has
 * pointer type 2 (mouse), action 4 launches work in the scope and action 5 resets the controller.
 */
@Suppress("unused")
class ServiceStateCollector(
    private val scope: CoroutineScope,
    private val controller: BusyStateHolder,
) {
    suspend operator fun invoke(receiver: CoroutineScopeRef) {
        // This loop never returns by itself and ends only when the coroutine is cancelled.
        while (true) {
            val event = (receiver as TimeoutPointerScope<*>).awaitPass(EventPass.Main)
            // Only the first change is checked. An event with no changes throws here.
            val type = event.changes[0].kind
            if (type == 2) {
                when (event.actionIndex) {
                    // This is launched so the loop keeps collecting while the action runs.
                    4 -> scope.launch { controller.refreshBusy(UserInputMode.UserInput) }
                    5 -> controller.resetBusy()
                }
            }
            // else: ignore other event types, keep collecting
        }
    }
}
