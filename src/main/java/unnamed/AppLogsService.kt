package unnamed

import com.ralbemex.ralbemex.services.log.AppLogsAnswer
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Interface for making HTTP requests using the Retrofit library.
 */
interface AppLogsService {

    /**
     * Sends the action as query parameter d and parses the JSON reply.
     */
    @GET("logit")
    @Headers("Accept: application/json")
    suspend fun log(
        @Query("d") action: String
    ): AppLogsAnswer

    companion object {
        /** Logs a fault found on the device itself (no request is sent). */
        fun log(message: String) {
            android.util.Log.e("AppLogsService", message)
        }
    }
}
