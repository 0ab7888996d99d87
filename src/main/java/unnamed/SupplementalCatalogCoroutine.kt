/*
 * Runs one of two region jobs chosen by variant. Variant 0 loads a supplemental catalog through
 * host.clock, or calls host.logger when no info is given. Other variants resolve a Location to a
 * country code on the background dispatcher and write it into host.state with a compare-and-set
 * loop.
 */
package unnamed

import android.location.Location
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SupplementalCatalogCoroutine(
    private val host: LocationMatcher,
    private val variant: Byte,
    private val input: Any?,
) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> {
                // A null input is accepted by this cast, but an input of another type throws
                // ClassCastException.
                val input = input as SupplementalCatalogInfo?
                if (input == null) {
                    host.logger.invoke()
                } else {
                    CallbackRegistry.EMPTY_ENTRY.logDebug(
                        "Loading supplemental catalog country=%s source=%s",
                        input.countryCode,
                        input.source,
                    )
                    // The current continuation is handed to host.clock, which either returns a
                    // value or COROUTINE_SUSPENDED and resumes later. The produced value is
                    // discarded.
                    suspendCoroutineUninterceptedOrReturn<Any?> { host.clock.invoke(CatalogRegion(input.prefix), it) }
                }
            }

            else -> {
                val location = input as Location
                // When the lookup returns null, host.state is left unchanged.
                val countryCode = CoroutineBuilders.withContextOf(BackgroundDispatcher.instance) {
                    host.cache.lookup(location)
                }
                if (countryCode != null) {
                    val state = host.state
                    // Retry until the state is swapped without a concurrent change
                    while (true) {
                        // The cast assumes the state always holds a CatalogRegionSignals.
                        val current = state.value
                        // copy changes only locationCountry, and a failed swap rereads the value
                        // so a concurrent change is kept.
                        if (state.compareAndSet(current, CatalogRegionSignals.copy(current as CatalogRegionSignals, null, countryCode, null, 5))) break
                    }
                }
            }
        }
    }
}
