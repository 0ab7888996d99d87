package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ConditionalLaunchCoroutine(
    private val scope: CoroutineScope,
    private val action: SettableValue,
    private val state: EventBus,
) {
    public suspend fun run(holder: e96, offset: lp5) {
        val timestamp = offset.for_

        // `launch` returns at once, so the delayed emit runs alongside the code below.
        scope.launch { DelayedEmitCoroutine(action, timestamp, state, 3.toByte()).invoke() }

        val deferred = holder.goto_()

        // Launched separately, so clearing is not ordered after the delayed emit.
        scope.launch { ClearStateContinuation(action, deferred, state).invoke() }
    }
}
