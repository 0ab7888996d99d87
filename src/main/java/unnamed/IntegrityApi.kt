/*
 * Retrofit interface for one suspending POST to "integrity" that asks for JSON, sends its four
 * arguments as query parameters and returns the parsed IntegrityResponse.
 */
package unnamed

import com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

public interface IntegrityApi {
    @Headers("Accept: application/json")
    @POST("integrity")
    suspend fun fetchIntegrity(
        @Query("id") id: String,
        @Query("l") level: String,
        @Query("c") command: String,
        @Query("t") token: String
    ): IntegrityResponse
}
