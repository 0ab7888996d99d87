package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * A block run in a scope (ScopeRunner.runInScope, CoroutineBuilders.switchContext), invoked with
 * (scope, continuation); kind picks the body:
 * - 0: (pointer-input receiver, handler, target, config): hands every pointer event of the
 *   receiver to handler, until the scope is cancelled; it never returns normally.
 * - 3: (transfer session, step, context element): runs the step with the scope, with the
 *   caller's context element added when there is one.
 */
class ScopedTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    private val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, third, null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run(scope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val receiver = first as PointerHandlerScope
                val handler = second as Function1<Any?, Any?>?
                while (true) {
                    val event = receiver.awaitEvent()
                    handler?.invoke(event)
                }
            }
            else -> {
                val step = second as Function2<Any?, Any?, Any?>
                val element = third as CoroutineContext.Element?
                val run: suspend () -> Any? = {
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> step.invoke(scope, c) }
                }
                return if (element != null) withContext(element) { run() } else run()
            }
        }
    }
}
