package unnamed

import com.google.android.gms.maps.model.LatLng
import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMLocation
import com.ralbemex.ralbemex.models.VMTrack
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

/**
 * One flow operator over source, picked by mode, with block as its suspend lambda (the last
 * argument of each call is the continuation):
 * 2 catches a failure of source and hands (collector, error) to block;
 * 3 collects source again after a failure while block(collector, error, attempt) answers true;
 * 6 runs block(value) for each value before passing it on;
 * 7 and 8 combine the latest values of the flows in source (an array or list) through block;
 * 10 and 11 turn each change of a query's results (ResultsChange) into the summaries
 * (ListenerHolder2) of its drawings (10) or tracks (11) that the overlays draw; block is the
 * overlay's source of the realm;
 * any other mode passes on block(value) for each value.
 * source and the flows in it may be DataFlow, SuspendingAction or kotlinx flows.
 */
class Producer(@JvmField val source: Any?, @JvmField val block: Any?, @JvmField val mode: Byte) : SuspendingAction, DataFlow {

    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? =
        collect(transform, continuation)

    /** Collects every value into collector; a null collector drops the values. */
    fun collect(collector: SuspendTransform?, continuation: Continuation3<*>): Any? {
        val run: suspend () -> Unit = { toFlow().collect { value -> emitTo(collector, value) } }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    override fun collect(collector: Collector2, continuation: Continuation3<*>): Any? {
        val run: suspend () -> Unit = { toFlow().collect { value -> collector.emit(value) } }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** Runs the flow into a SuspendTransform collector (or none, for null). */
    fun produce(collector: Any?, continuation: Continuation3<*>): Any? =
        collect(collector as SuspendTransform?, continuation)

    /** Runs the flow to its end for its effects, dropping the values. */
    fun call(input: Any?, continuation: Continuation3<*>): Any? =
        collect(input as? SuspendTransform, continuation)

    private fun toFlow(): Flow<Any?> = when (mode.toInt()) {
        2 -> asFlow(source).catch { error -> invokeBlock(block, asTransform(this), error) }
        3 -> asFlow(source).retryWhen { error, attempt -> invokeBlock(block, asTransform(this), error, attempt) as Boolean }
        6 -> asFlow(source).onEach { value -> invokeBlock(block, value) }
        7, 8 -> {
            val flows = when (val all = source) {
                is Array<*> -> all.map { asFlow(it) }
                is Iterable<*> -> all.map { asFlow(it) }
                else -> listOf(asFlow(all))
            }
            combine(flows) { values -> invokeBlock(block, *values) }
        }
        10 -> asFlow(source).map { change -> (change as ResultsChange).provider.map { drawSummary(it as VMDraw) } }
        11 -> asFlow(source).map { change -> (change as ResultsChange).provider.map { trackSummary(it as VMTrack) } }
        else -> asFlow(source).map { value -> invokeBlock(block, value) }
    }

    /** Hands on the caller's continuation as the project's Continuation3. */
    private class ContinuationBridge(val delegate: Continuation<Any?>) : Continuation3<Any?> {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }

    /** Emits into a kotlinx collector on behalf of a SuspendTransform caller. */
    private class CollectorBridge(val collector: FlowCollector<Any?>) : SuspendTransform {
        override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
            val emit: suspend () -> Unit = { collector.emit(value) }
            @Suppress("UNCHECKED_CAST")
            return emit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }

    /** A flow over a SuspendingAction: each collection runs the action once more. */
    private class ActionFlow(val action: SuspendingAction) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> action.execute(CollectorBridge(collector), ContinuationBridge(c)) }
        }
    }

    /** A flow over a DataFlow: each collection runs it once more. */
    private class DataFlowAdapter(val flow: DataFlow) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val target = object : Collector2 {
                override suspend fun emit(value: Any?): Any? {
                    collector.emit(value)
                    return Unit
                }
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> flow.collect(target, ContinuationBridge(c)) }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun asFlow(flow: Any?): Flow<Any?> = when (flow) {
            is Flow<*> -> flow as Flow<Any?>
            is DataFlow -> DataFlowAdapter(flow)
            is SuspendingAction -> ActionFlow(flow)
            else -> throw IllegalArgumentException("Not a flow: $flow")
        }

        private fun asTransform(collector: FlowCollector<Any?>): SuspendTransform = CollectorBridge(collector)

        /** A track as the map draws it: its colour, and its points' count and positions as the geometry key. */
        private fun trackSummary(track: VMTrack): ListenerHolder2 {
            var key = 1L
            var count = 0
            track.getRoute()?.forEach { point ->
                key = 31 * key + LatLng((point as VMLocation).latitude, point.longitude).hashCode()
                count++
            }
            val color = ColorItem.findEntryByName(track.getTrackColor()).colorValue
            return ListenerHolder2(color, count, key, track.getUuid().orEmpty(), track.getTitle().orEmpty())
        }

        /** A drawing as the map draws it: the colour of its first line, and the points of all its lines. */
        private fun drawSummary(draw: VMDraw): ListenerHolder2 {
            val item = DrawRoutes.toDrawMapItem(draw)
            val lines = draw.getLines()
            val color = ColorItem.findEntryByName(if (lines.isEmpty()) null else (lines[0] as VMTrack).getTrackColor()).colorValue
            val count = item.segments.sumOf { (it as List<*>).size }
            return ListenerHolder2(color, count, item.segments.hashCode().toLong(), item.uuid, draw.getTitle().orEmpty())
        }

        private suspend fun emitTo(collector: SuspendTransform?, value: Any?) {
            if (collector == null) return
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> collector.transform(value, ContinuationBridge(c)) }
        }

        /** Calls a suspend lambda (or a FunctionN in continuation-passing form) with args. */
        @Suppress("UNCHECKED_CAST")
        private suspend fun invokeBlock(block: Any?, vararg args: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { c ->
                val k = ContinuationBridge(c)
                when (args.size) {
                    0 -> (block as Function1<Any?, Any?>).invoke(k)
                    1 -> (block as Function2<Any?, Any?, Any?>).invoke(args[0], k)
                    2 -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], k)
                    3 -> (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], k)
                    4 -> (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], k)
                    5 -> (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], args[4], k)
                    else -> throw IllegalArgumentException("Unsupported arity: ${args.size}")
                }
            }
    }
}
