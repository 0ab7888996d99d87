package unnamed

import android.content.Context
import com.ralbemex.ralbemex.MyApp
import okhttp3.toMediaType
import java.util.concurrent.CancellationException

/**
 * Client of the purchase verification server (PurchaseVerificationApi under the remote config's
 * integrityBaseUrl, like the integrity client). The verdict is only what the server answers:
 * SUCCESS gives PurchasedState, PENDING PendingExchange, REJECTED RejectedState; an error status,
 * an unknown one or a failed request gives RequestError, so nothing counts as verified without
 * the server.
 */
class PurchaseVerificationClient(context: Context) {
    companion object {
        @Volatile
        private var instance: PurchaseVerificationClient? = null

        /** One client per process, over the application context. */
        fun shared(context: Context): PurchaseVerificationClient =
            instance ?: synchronized(this) {
                instance ?: PurchaseVerificationClient(context).also { instance = it }
            }
    }

    private val context: Context = context.applicationContext

    private val api: PurchaseVerificationApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val host = (this.context as MyApp).getRepository()
        val builder = RetrofitBuilder()
        builder.setBaseUrl(host.currentState.integrityBaseUrl)
        builder.addConverterFactory(ConverterFactories.forJson(ConfigHolder4.CONFIG, "application/json".toMediaType()))
        val client = MyApp.httpClient
        if (client != null) {
            builder.client = client
        }
        builder.build().create(PurchaseVerificationApi::class.java)
    }

    /** verifyPurchase as ProductSyncer calls it: purchaseType is the purchase token, sessionId the order id. */
    suspend fun purchase(productId: String, purchaseType: String, sessionId: String?, mode: SyncAction): PurchaseOutcome =
        verifyPurchase(productId, purchaseType, mode, sessionId)

    /** Verifies one product of a purchase; orderId only goes into the logged failure text. */
    suspend fun verifyPurchase(productId: String, token: String, action: SyncAction, orderId: String?): PurchaseOutcome {
        val request = PurchaseVerificationRequest(
            context.packageName,
            productId,
            token,
            AppConstants.getDeviceCode(),
            "Android " + AppConstants.systemVersion,
            AppConstants.getDeviceName(),
            AppConstants.getAppVersion(),
            action,
        )
        val answer = try {
            api.verifyPurchase(
                request.packageName,
                request.productId,
                request.token,
                request.deviceId,
                request.osName,
                request.modelName,
                request.appVersion,
                action.name,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
            return RequestError(request, VerificationErrorType.NETWORK, null, e, "Purchase verification failed for order $orderId: ${e.message}", 0)
        }
        val status = VerificationStatus.of(answer.status)
        val response = PurchaseVerificationResponse(
            status,
            answer.packageName,
            answer.productId,
            answer.orderId,
            answer.purchaseState,
            answer.acknowledgementState,
            answer.consumptionState,
            answer.purchaseTimeMillis,
            answer.quantity,
            answer.refundableQuantity,
            answer.regionCode,
            answer.reason,
            answer.message,
            answer.googleStatusCode,
        )
        return when (status) {
            VerificationStatus.SUCCESS -> PurchasedState(request, response)
            VerificationStatus.PENDING -> PendingExchange(request, response)
            VerificationStatus.REJECTED -> RejectedState(request, response)
            else -> RequestError(request, VerificationErrorType.SERVER, response, null, answer.message ?: "Purchase verification error: ${answer.status}", 0)
        }
    }
}
