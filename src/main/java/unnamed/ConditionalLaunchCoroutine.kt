/*
 * Starts a coroutine in scope that builds DelayedEmitCoroutine from the offset's packed value,
 * then waits for holder.tryAwaitRelease() and starts a second coroutine that clears action's state
 * with that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ConditionalLaunchCoroutine(
    private val scope: CoroutineScope,
    private val action: SettableValue,
    private val state: EventBus,
) {
    public suspend fun run(holder: CoroutineScopeHolder, offset: PackedOffset) {
        val timestamp = offset.packedValue

        scope.launch { DelayedEmitCoroutine(action, timestamp, state) }

        // run suspends here, so the clearing launch only starts after the release wait returns,
        // while the first launch may still be running.
        val deferred = holder.tryAwaitRelease()

        scope.launch { action.clearState(deferred, state) }
    }
}
