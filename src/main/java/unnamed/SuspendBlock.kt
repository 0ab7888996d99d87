package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * One suspend block class for several callers; mode picks the body and first, second and third
 * hold what the body captured. It is started like a suspend lambda: invoke(receiver, completion)
 * runs the body and returns its result, or the suspension marker while it waits.
 *
 * Modes: -1 hands the received value to a downstream transform; 0 runs a captured block;
 * 3 fills a channel flow's producer; 6 runs a block each time a lifecycle reaches a state;
 * 14 emits the saved markers at each change of their query; 19 runs the catalog coordinator's loops
 * (locations and regions); 20 and 21 animate a ripple state layer's alpha (an ExtractionPipeline,
 * StateCollector2 mode 6): 20 to the alpha in second with the spec in third when an interaction
 * starts, 21 back to 0 with the spec in second.
 */
class SuspendBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val mode: Byte,
) : Function2<Any?, Any?, Any?> {

    // The completion given at construction belongs to the frame that made the block; each run
    // gets its own completion through invoke.
    constructor(first: Any?, completion: Continuation<*>?, mode: Byte) : this(first, null, null, completion, mode)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, mode: Byte) : this(first, second, null, completion, mode)

    /** The downstream block: each value it receives goes to the transform in first. */
    constructor(downstream: Any?, completion: Continuation<*>?) : this(downstream, null, null, completion, (-1).toByte())

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run(receiver) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(receiver: Any?): Any? {
        when (mode.toInt()) {
            -1 -> {
                val downstream = first
                // A kotlinx collector downstream takes the value through emit.
                if (downstream is FlowCollector<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(receiver)
                    return Unit
                }
                return callWith { (downstream as SuspendTransform).transform(receiver, it) }
            }
            0 -> {
                // The captured block is a suspend function with or without a receiver, or a plain
                // block that runs at once.
                val block = first
                return if (block is Function2<*, *, *>) {
                    @Suppress("UNCHECKED_CAST")
                    callWith { (block as Function2<Any?, Any?, Any?>).invoke(receiver, it) }
                } else if (block is Function1<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    callWith { (block as Function1<Any?, Any?>).invoke(it) }
                } else {
                    (block as Function0<*>).invoke()
                }
            }
            3 -> return callWith { (first as ChannelFlow).produceImpl(receiver as JobDeferred, it) }
            6 -> {
                // On the main thread, the lifecycle's observer starts the block (second is the
                // state) and cancels it again as the lifecycle moves up to and down from that state.
                val body = CollectLaunchContinuation(first, second, receiver, third, null, 1)
                return withContext(Dispatchers.Main.immediate) { callWith { body.invoke(receiver, it) } }
            }
            14 -> {
                // The saved markers' flow (CoroutineEffect kind 11): first gives the markers, and the
                // query of every object of their class is watched: its results (a TaggedSource), then
                // the results with their changes after each write that changes them.
                val markers = (first as Function0<*>).invoke() as RealmResultsWrapper
                val changes = QueryBuilder.createResults(DispatcherProvider.realm.query(markers.classInfo, "TRUEPREDICATE"))
                return callWith { c -> changes.execute(receiver as SuspendTransform, c) }
            }
            19 -> {
                // The coordinator's loops: each new location candidate gets its country looked up
                // (CoroutineEffect 19), and each region that differs from the base country loads its
                // supplemental catalog, while none clears it.
                val coordinator = first as LocationMatcher
                coroutineScope {
                    CoroutineBuilders.launch(this, null, null, CoroutineEffect(coordinator, null, 19), 3)
                    flow { FlowExtensions.asFlow(coordinator.state).collect(suspendTransform(this, 8)) }.distinctUntilChanged()
                        .collectLatest { SupplementalCatalogCoroutine(coordinator, 0, it).run() }
                }
                return Unit
            }
            20 -> {
                TimedActionWorker().runTimer(first as ExtractionPipeline, second as Float, third as AnimationSpecFactory)
                return Unit
            }
            21 -> {
                TimedActionWorker().runTimer(first as ExtractionPipeline, 0f, second as AnimationSpecFactory)
                return Unit
            }
            else -> throw IllegalStateException("No body for SuspendBlock mode $mode")
        }
    }

    /** Calls a function that takes the project's continuation type, suspending until it resumes it. */
    private suspend inline fun callWith(crossinline call: (Continuation3<Any?>) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            call(object : Continuation3<Any?> {
                override val context: CoroutineContext
                    get() = cont.context

                override fun resumeWith(result: Result<Any?>) {
                    cont.resumeWith(result)
                }
            })
        }
}
