package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow over upstream (a SuspendingAction or a DataFlow) whose values are mapped before they
 * reach the collector, chosen by kind:
 * 0 maps the app's MapRegionState to the pair (system country, geo-IP country), passing a pair on
 *   only once the geo-IP country is known ("" until a lookup reports it) and only when it differs
 *   from the pair passed before (a new fallback centre alone passes nothing on);
 * 1 (Room's query flow) runs block, a read on a database connection, through database for every
 *   change upstream reports on the watched tables, and passes its result on.
 */
class MappedFlow(
    @JvmField val upstream: Any?,
    @JvmField val database: DatabaseDriver?,
    @JvmField val block: Any?,
    @JvmField val kind: Byte,
) : SuspendingAction {

    constructor(upstream: SuspendingAction, kind: Byte) : this(upstream, null, null, kind)

    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? =
        collect(transform, continuation)

    /** Collects every mapped value into collector. */
    fun collect(collector: SuspendTransform, continuation: Continuation3<*>): Any? {
        val run: suspend () -> Unit = { mapInto(collector) }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun mapInto(collector: SuspendTransform) {
        when (kind.toInt()) {
            0 -> {
                var last: Pair<String, String>? = null
                collectUpstream { value ->
                    val region = value as MapRegionState
                    if (region.geoIpCountry.isNotEmpty()) {
                        val countries = Pair(region.systemCountry, region.geoIpCountry)
                        if (countries != last) {
                            last = countries
                            emitTo(collector, countries)
                        }
                    }
                }
            }
            1 -> collectUpstream { emitTo(collector, query()) }
            else -> throw IllegalArgumentException("Unknown mapped flow: $kind")
        }
    }

    private suspend fun collectUpstream(action: suspend (Any?) -> Unit) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            when (val source = upstream) {
                is SuspendingAction -> source.execute(object : SuspendTransform {
                    override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
                        val step: suspend () -> Unit = { action(value) }
                        @Suppress("UNCHECKED_CAST")
                        return step.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
                    }
                }, FlowFrame(c))
                is DataFlow -> source.collect(object : Collector2 {
                    override suspend fun emit(value: Any?): Any? {
                        action(value)
                        return Unit
                    }
                }, FlowFrame(c))
                else -> throw IllegalArgumentException("Not a flow: $source")
            }
        }
    }

    /** Runs block on a read-only connection of database, outside a transaction. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun query(): Any? =
        database!!.execute(true, RetryState<Any?>(null, null, block as Function1<Any?, Any?>, false, false))

    private suspend fun emitTo(collector: SuspendTransform, value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> collector.transform(value, FlowFrame(c)) }
    }

    /** Hands on the caller's continuation as the project's Continuation3. */
    private class FlowFrame(val delegate: Continuation<Any?>) : Continuation3<Any?> {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }
}
