package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Collects a project flow (a SuspendingAction such as a MutableState or its read-only wrapper)
 * with a suspend lambda: [action] gets every value the flow hands out, one at a time.
 */
suspend fun SuspendingAction.collect(action: suspend (Any?) -> Unit) {
    execute(SuspendTransform { value, continuation ->
        @Suppress("UNCHECKED_CAST")
        action.startCoroutineUninterceptedOrReturn(value, continuation as Continuation<Unit>)
    })
}
