package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * repeatOnLifecycle for an AndroidX lifecycle owner (an activity or fragment): the block, a
 * project coroutine body, runs in a new scope each time the lifecycle reaches the state and is
 * cancelled when it falls below it.
 */
object LifecycleRepeat {
    @JvmStatic
    fun repeatOnLifecycle(owner: LifecycleOwner, state: LifecycleState, block: Function2<*, *, *>, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<Any?, Any?, Any?>
        val run: suspend () -> Unit = {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.valueOf(state.name)) {
                val context = coroutineContext
                runBody(body, object : HasSupertype {
                    override fun getSupertype(): CoroutineContext = context
                })
            }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    /** Calls the project body with a continuation of the project's type that resumes this one. */
    private suspend fun runBody(body: Function2<Any?, Any?, Any?>, scope: HasSupertype): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            body.invoke(scope, object : Continuation3<Any?> {
                override val context: CoroutineContext
                    get() = cont.context

                override fun resumeWith(result: Result<Any?>) {
                    cont.resumeWith(result)
                }
            })
        }
}

/** The suspending form of [LifecycleRepeat.repeatOnLifecycle] for Kotlin callers. */
suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: LifecycleState, block: Function2<*, *, *>): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> LifecycleRepeat.repeatOnLifecycle(owner, state, block, c) }
