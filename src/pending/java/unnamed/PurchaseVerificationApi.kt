package unnamed

import com.ralbemex.ralbemex.purchaseverification.PurchaseVerificationApiResponse

/**
 * Sends a purchase token with device and app details as URL-encoded form fields. Keys such as
 * device_id come from FormField, not parameter names.
 */
interface PurchaseVerificationApi {
    @FormDataContent
    @Endpoint("verify-purchase")
    @Headers("Accept: application/json", "Content-Type: application/x-www-form-urlencoded")
    suspend fun verifyPurchase(
        @FormField("packageName") packageName: String,
        @FormField("productId") productId: String,
        @FormField("token") token: String,
        @FormField("device_id") deviceId: String,
        @FormField("osName") osName: String,
        @FormField("modelName") modelName: String,
        @FormField("appVer") appVer: String,
        @FormField("eventSource") eventSource: String
    ): PurchaseVerificationApiResponse
}
