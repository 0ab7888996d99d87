package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * One session of a session mutex, run in its own scope: [initializer] makes the session's value
 * from the scope, the session it replaces in [holder] is cancelled and awaited first, then
 * [session] runs on the value. [holder] is cleared afterwards unless a newer session took it.
 */
class SessionTask(
    private val initializer: Function1<Any?, Any?>,
    private val holder: AtomicReference<Any?>,
    private val session: Function2<Any?, Any?, Any?>,
    completion: Continuation3<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    /** A running session: its value and the job of the scope it runs in. */
    class Session(@JvmField val value: Any?, @JvmField val job: Job)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val current = Session(initializer.invoke(scope), scope.coroutineContext.job)
        (holder.getAndSet(current) as Session?)?.job?.cancelAndJoin()
        try {
            return suspendCoroutineUninterceptedOrReturn { caller ->
                session.invoke(current.value, object : Continuation3<Any?> {
                    override val context: CoroutineContext
                        get() = caller.context

                    override fun resumeWith(result: Result<Any?>) {
                        caller.resumeWith(result)
                    }
                })
            }
        } finally {
            holder.compareAndSet(current, null)
        }
    }
}
