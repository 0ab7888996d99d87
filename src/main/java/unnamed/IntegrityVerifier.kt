/*
 * Calls IntegrityApi2 to verify integrity data, logging and rethrowing any failure except
 * cancellation. The companion starts Play Integrity token requests with a freshly built nonce and
 * maps integrity error codes to readable names.
 */
package unnamed

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse
import kotlin.LazyThreadSafetyMode
import java.security.SecureRandom
import java.util.concurrent.CancellationException

class IntegrityVerifier(@JvmField val host: Lifecycle) {
    /**
     * Built on the first call to verify. LazyThreadSafetyMode.NONE takes no lock while it is
     * created.
     */
    private val verifier: IntegrityApi2 by lazy(LazyThreadSafetyMode.NONE) {
        IntegrityApi2(host)
    }
    suspend fun verify(
        innerPickled: String, outerToken: String,
        publicKeyFingerprint: String, nonce: String,
    ): IntegrityResponse {
        return try {
            verifier.verify(innerPickled, outerToken, publicKeyFingerprint, nonce)
        } catch (e: CancellationException) {
            // Cancellation is passed on unchanged and is not reported as a failure.
            throw e
        } catch (e: Exception) {
            // Any other exception is logged as a fixed message plus its cause and then rethrown,
            // so the caller still gets the failure.
            LogRouter.instance().error("Error awaiting integrity verdict")
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
            throw e
        }
    }

    companion object {

        // Google Cloud project number used for integrity token requests.
        private const val CLOUD_PROJECT_NUMBER = 0L

        /** Names an integrity error code, or falls back to the exception's message. */
        fun describeError(e: Exception): String {
            if (e is IntegrityServiceException) {
                // Each listed Play Integrity code gives its constant name, for example -3 gives
                // NETWORK_ERROR. An unlisted code such as -14 gives "UNKNOWN_INTEGRITY_CODE
                // (-14)".
                return when(e.errorCode) {
                    0 -> "NO_ERROR"
                    -100 -> "INTERNAL_ERROR"
                    -1 -> "API_NOT_AVAILABLE"
                    -2 -> "PLAY_STORE_NOT_FOUND"
                    -3 -> "NETWORK_ERROR"
                    -4 -> "PLAY_STORE_ACCOUNT_NOT_FOUND"
                    -5 -> "APP_NOT_INSTALLED"
                    -7 -> "APP_UID_MISMATCH"
                    -6 -> "PLAY_SERVICES_NOT_FOUND"
                    -8 -> "TOO_MANY_REQUESTS"
                    -9 -> "CANNOT_BIND_TO_SERVICE"
                    -12 -> "GOOGLE_SERVER_UNAVAILABLE"
                    -13 -> "NONCE_IS_NOT_BASE64"
                    -15 -> "PLAY_SERVICES_VERSION_OUTDATED"
                    -16 -> "CLOUD_PROJECT_NUMBER_IS_INVALID"
                    -17 -> "CLIENT_TRANSIENT_ERROR"
                    -10 -> "NONCE_TOO_SHORT"
                    -11 -> "NONCE_TOO_LONG"
                    else -> "UNKNOWN_INTEGRITY_CODE (${e.errorCode})"
                }
            }
            // Other exceptions fall back to their localized message, or to "Unknown Error" when it
            // is null.
            return e.localizedMessage ?: "Unknown Error"
        }

        fun requestToken(context: Context): Task<IntegrityTokenResponse> {
            val random = SecureRandom()
            // The nonce is a fixed 8-character prefix, then the current millisecond timestamp,
            // then 30 characters drawn from SecureRandom. A 13-digit timestamp makes it 8 + 13 +
            // 30 = 51 characters.
            val questionString = buildString {
                append("RalbeMex")
                append(System.currentTimeMillis())
                repeat(30) {
                    val charset = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                    append(charset[random.nextInt(charset.length)])
                }
            }
            // The request only starts here. The returned Task later completes with the token
            // response or fails with the exception.
            val integrityManager = IntegrityManagerFactory.create(context)
            return integrityManager.requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setCloudProjectNumber(CLOUD_PROJECT_NUMBER)
                    .setNonce(questionString)
                    .build()
            )
        }
    }
}
