/*
 * Fetches an IP-based location through IpApiClient and publishes each stage of the attempt through
 * resultState. fetchLocation holds a Mutex for its whole run, so concurrent callers wait for the
 * first one and then get its cached AvailableResult. A failure is not cached, so the next call
 * tries again.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LocationFetcher {

    private val results = MutableStateFlow<Availability>(InitialResult)
    private val pending = Mutex()

    val resultState: StateFlow<Availability> = results.asStateFlow()

    //failed result
    private fun error(s: String): FailedResult {
        // Publishes the failure to resultState as well as returning it, so observers and the
        // caller see the same value.
        val failedResult = FailedResult(s)
        results.value = failedResult
        return failedResult
    }

    //fetch location IF necessary
    suspend fun fetchLocation(): Availability = pending.withLock {
        val result = results.value
        if (result is AvailableResult) {
            return result
        }

        results.value = LoadingResult

        try {
            val ipApiClient = IpApiClient()
            val response = withContext(Dispatchers.Default) {
                (ipApiClient.lazyApiService.value as JsonApi).fetchJson()
            }

            response?.let { response ->
                val status = response.status
                if (!"success".equals(status)) {
                    // A null status also fails here; with no message the text is "Status: null".
                    return error(response.message ?: "Status: $status")
                }

                val lat = response.lat ?: return error("Latitude is missing")
                val lon = response.lon ?: return error("Longitude is missing")

                if (!CollectionUtils3.isValidCoordinate(lat, lon)) {
                    return error("Service returned invalid coordinates")
                }

                // A null country code becomes an empty string; for example " de " becomes "DE".
                val countryCode = (response.countryCode ?: "").trim().uppercase()

                val value = GeoIpResult(countryCode, lat, lon)
                val res = AvailableResult(value)
                results.value = res
                return res
            }

            return error("Service returned no data")

        } catch (e: CancellationException) {
            // Puts back the value seen on entry, so a cancelled fetch does not leave the state
            // stuck at LoadingResult.
            results.value = result
            throw e
        } catch (e: Exception) {
            return error(e.message ?: e.javaClass.simpleName)
        }
    }

}
