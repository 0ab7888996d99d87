package unnamed

import com.ralbemex.ralbemex.purchaseverification.PurchaseVerificationApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Sends a purchase token with device and app details as URL-encoded form fields. Keys such as
 * device_id come from Field, not parameter names.
 */
interface PurchaseVerificationApi {
    @FormUrlEncoded
    @POST("verify-purchase")
    @Headers("Accept: application/json", "Content-Type: application/x-www-form-urlencoded")
    suspend fun verifyPurchase(
        @Field("packageName") packageName: String,
        @Field("productId") productId: String,
        @Field("token") token: String,
        @Field("device_id") deviceId: String,
        @Field("osName") osName: String,
        @Field("modelName") modelName: String,
        @Field("appVer") appVer: String,
        @Field("eventSource") eventSource: String
    ): PurchaseVerificationApiResponse
}
