package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Collecting a project flow (a SuspendingAction) into a project collector, in suspend form. */
object FlowExtensions {
    suspend fun collectWith(flow: SuspendingAction, collector: SuspendTransform) {
        flow.execute(collector)
    }

    /** The project flow seen as a kotlinx flow (FlowOps.asFlow). */
    @JvmStatic
    fun asFlow(action: SuspendingAction): Flow<Any?> = flow {
        val downstream = this
        action.execute(object : SuspendTransform {
            override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
                val emit: suspend () -> Unit = { downstream.emit(value) }
                @Suppress("UNCHECKED_CAST")
                return emit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
            }
        })
    }
}

/**
 * One value taken from each value of a source flow, for the supplemental catalog coordinator:
 * kind 2 the last known location of a LocationSessionState (null while none is known), kind 3 the
 * country code of a region signal (a GeoIpResult's code, a String as it is, else null).
 */
class SourceFlow(private val source: SuspendingAction, private val kind: Int) : SuspendingAction {
    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? =
        source.execute(object : SuspendTransform {
            override fun transform(value: Any?, continuation: Continuation3<*>): Any? =
                transform.transform(map(value), continuation)
        }, continuation)

    private fun map(value: Any?): Any? = when (kind) {
        2 -> (value as? LocationSessionState)?.lastLocation
        else -> when (value) {
            is GeoIpResult -> value.countryCode
            is String -> value
            else -> null
        }
    }
}

/** kind 4: the non-null values of a source flow, each only when it differs from the one before. */
class FlowStage(private val source: SuspendingAction, private val kind: Int) : SuspendingAction {
    override fun execute(transform: SuspendTransform, continuation: Continuation3<*>): Any? {
        var last: Any? = null
        return source.execute(object : SuspendTransform {
            override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
                if (value == null || value == last) return Unit
                last = value
                return transform.transform(value, continuation)
            }
        }, continuation)
    }
}

/**
 * The coordinator's location steps. kind 1 hands each new location candidate to the coordinator
 * (its locations); kind 0, the coordinator's own loop over those locations, looks up the country
 * at the location and stores it as the location signal (SupplementalCatalogCoroutine variant 1).
 */
class LocationCollector(
    private val locator: LocationMatcher,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendTransform {
    override fun transform(value: Any?, continuation: Continuation3<*>): Any? {
        val body: suspend () -> Unit = { collect(value) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun collect(value: Any?) {
        if (kind == 1) {
            locator.locations.value = value
        } else {
            SupplementalCatalogCoroutine(locator, 1, value).run()
        }
    }
}

/** kind 10: each region country it collects becomes the coordinator's geo-IP signal. */
class LocatorUpdateCollector(private val locator: LocationMatcher, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val signals = locator.state
        while (true) {
            val old = signals.value
            // Mask 3 keeps the base and location countries.
            if (signals.compareAndSet(old, CatalogRegionSignals.copy(old as CatalogRegionSignals, null, null, value as String, 3))) break
        }
    }
}
