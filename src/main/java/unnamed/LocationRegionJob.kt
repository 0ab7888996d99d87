/*
 * A suspend job runs one of two location pipelines, chosen by mode, over flows built from
 * viewModel, and feeds the results to locator. Mode 0 wraps a location flow in a TransformingFlow
 * with the locator's region matcher, then collects it into a LocationCollector. Any other mode
 * collects a staged region flow into a LocatorUpdateCollector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LocationRegionJob(
    val viewModel: SuspendingAction,
    val locator: LocationMatcher,
    completion: Continuation<*>?,
    val mode: Byte,
) : Function2<Any?, Any?, Any?> {
    // Started like a suspend lambda: each launch passes its own completion.
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // The suspend body is wrapped so it can start on the caller's continuation. The call
        // returns either the result or the suspension marker.
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> {
                val baseFlow = LocationFlow(SourceFlow(viewModel, 2), 0)
                @Suppress("UNCHECKED_CAST")
                val matcher = locator::isSameLocationRegionCandidate as Function2<Any?, Any?, Boolean>
                val filteredFlow = TransformingFlow(baseFlow, matcher)
                FlowExtensions.collectWith(filteredFlow, LocationCollector(locator, null, 1))
            }
            else -> {
                val regionFlow = FlowOps.asFlow(FlowStage(SourceFlow(viewModel, 3), 4))
                regionFlow.collect(LocatorUpdateCollector(locator, 10))
            }
        }
    }
}
