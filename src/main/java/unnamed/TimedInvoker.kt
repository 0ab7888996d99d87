package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class TimedInvoker(private val host: ActorHandlerNode, private val timeoutMillis: Long) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form a launch takes it in; the launch hands over the continuation itself. */
    constructor(host: ActorHandlerNode, timeoutMillis: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(host, timeoutMillis)

    suspend fun run(scope: HasSupertype) {
        // timeoutMillis is passed unchanged inside PackedOffset.
        @Suppress("UNCHECKED_CAST")
        (host.dispatchHandler as suspend (HasSupertype, PackedOffset) -> Unit).invoke(scope, PackedOffset(timeoutMillis))
    }

    /** As the launched block: runs [run] in the scope it was launched in. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val owner = object : HasSupertype {
            override fun getSupertype(): CoroutineContext = scope.coroutineContext
        }
        return (suspend { run(owner) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
