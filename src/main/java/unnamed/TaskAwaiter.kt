package unnamed

import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.await

/** Suspends until a Play services Task completes and gives its result; a failed task throws its exception. */
object TaskAwaiter {
    @JvmStatic
    suspend fun <T> await(task: Task<T>): T = task.await()

    /**
     * The same wait for a caller that runs its own state machine and passes itself as the
     * continuation: returns the result, or the suspension marker until the task completes.
     */
    @JvmStatic
    fun await(task: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            when (task) {
                is Task<*> -> task.await()
                is Deferred<*> -> task.await()
                else -> throw IllegalArgumentException("Not an awaitable task: $task")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
