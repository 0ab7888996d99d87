@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Guards a flow's collector: each value must be emitted from the coroutine that collects the flow
 * (same job and same context elements), so a flow cannot emit from another context by mistake. A
 * scope the collecting coroutine opens (coroutineScope, withContext, a channel flow's collect)
 * emits for it, as in kotlinx's flow builder.
 */
class CheckedCollector(
    @JvmField val collector: SuspendTransform,
    @JvmField val collectContext: CoroutineContext,
) : SuspendTransform {
    /** The last emission context that passed the check; checked again only when it changes. */
    private var lastEmissionContext: CoroutineContext? = null

    override fun transform(value: Any?, continuation: Continuation3<*>?): Any? {
        val current = continuation!!.context
        if (current !== lastEmissionContext) {
            checkContext(current)
            lastEmissionContext = current
        }
        return collector.transform(value, continuation)
    }

    /** Forgets the cached emission context once collection is over. */
    fun releaseIntercepted() {
        lastEmissionContext = null
    }

    private fun checkContext(current: CoroutineContext) {
        val matching = current.fold(0) { count, element ->
            val collectElement = collectContext[element.key]
            if (element.key === Job) {
                var emissionJob: Job? = element as Job
                while (emissionJob is ScopeCoroutine<*> && emissionJob !== collectElement) emissionJob = emissionJob.parent
                if (emissionJob !== collectElement) {
                    error(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $element, expected child of $collectElement.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                count + 1
            } else if (element != collectElement) {
                Int.MIN_VALUE
            } else {
                count + 1
            }
        }
        val expected = collectContext.fold(0) { count, _ -> count + 1 }
        if (matching != expected) {
            error(
                "Flow invariant is violated:\n\t\tFlow was collected in $collectContext,\n" +
                    "\t\tbut emission happened in $current.\n" +
                    "\t\tPlease refer to 'flow' documentation or use 'flowOn' instead"
            )
        }
    }
}
