package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block in scope so that it starts only after gate (the press-reset task started as the
 * gesture began) has finished: while gate is active, the new task joins it first.
 */
fun launchAfter(scope: HasSupertype, gate: Job, block: Function2<Any?, Any?, Any?>): Job =
    CoroutineScope(scope.supertype).launch {
        if (gate.isActive) {
            gate.join()
        }
        @Suppress("UNCHECKED_CAST")
        (block as suspend (CoroutineScope) -> Any?).invoke(this)
    }
