/*
 * Returns a verified integrity result for a bvid and cid pair. A cached result is reused for up to
 * 120000 ms after it was stored. On a cache miss, it requests a Play Integrity token, has
 * integrityClient verify it along with s, and caches any accepted data. Errors become Failure
 * values, except cancellation, which is rethrown.
 */
package unnamed

import android.content.Context
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Requests a Play Integrity token and has it verified, caching the verified data
 * for two minutes per argument pair.
 */
@Suppress("unused")
class ViewModelWrapper(val integrityClient: IntegrityVerifier) {

    /**
     * The cache holds one entry, the last success, and a new success replaces it. For example, a
     * cached bvid A is dropped as soon as bvid B verifies.
     */
    @Volatile
    @JvmField
    var cache: TokenCache? = null

    suspend operator fun invoke(context: Context, bvid: String, cid: String, s: String): Any? {
        val cached = cache
        var token: String? = null

        // Check cache: same bvid and cid and not older than two minutes
        if (cached != null &&
            cached.first == bvid &&
            cached.second == cid &&
            System.currentTimeMillis() - cached.timestamp <= 120000L) {
            // Example: data cached at time t is reused until t + 120000 ms. One millisecond later,
            // a fresh token is requested.
            token = cached.token
        }

        if (token != null) {
            return DownloadSuccess(token)
        }

        try {
            val integrityTokenResponse: IntegrityTokenResponse = IntegrityVerifier
                .requestToken(context).await()
            val s2 = integrityTokenResponse.token()
            val response: IntegrityResponse? = integrityClient.verify(bvid, cid, s, s2)
            // Only status "OK" with non-empty data is cached. Any other response returns
            // InvalidIntegrityResponse and leaves the cache as it was.
            if (response != null && response.status == "OK") {
                val data = response.data
                if (data != null && data.length != 0) {
                    cache = TokenCache(System.currentTimeMillis(), bvid, cid, response.data)
                    return DownloadSuccess(response.data)
                }
            }
            return Failure(InvalidIntegrityResponse, null)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of receiving a Failure.
            throw e
        } catch (e: Exception) {
            // Other exceptions are turned into an ErrorCode built from describeError, with the
            // exception kept as the cause.
            val s2 = IntegrityVerifier.describeError(e)
            return Failure(ErrorCode(s2), e)
        }
    }
}
