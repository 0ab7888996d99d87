package unnamed

import kotlin.coroutines.Continuation

/**
 * A job whose whole work is one suspending run, started by a launched block (CoroutineEffect
 * case 3) with that block's continuation: the suspension marker while it runs, else its result.
 */
fun interface LifecycleJob {
    fun run(continuation: Continuation<*>): Any?
}
