/*
 * Declares two Retrofit POST calls that send their arguments as query parameters, ask for JSON,
 * and decode each reply into a BindAnswer.
 */
package unnamed

import com.ralbemex.ralbemex.services.vmstore.BindAnswer
import retrofit2.http.POST
import retrofit2.http.Headers
import retrofit2.http.Query

interface BindingApi {

    @POST("sss")
    @Headers("Accept: application/json")
    suspend fun sendSss(
        @Query("m") data: String,
    ): BindAnswer

    @POST("bind")
    @Headers("Accept: application/json")
    suspend fun bind(
        @Query("a") action: String,
        @Query("m") data: String,
    ): BindAnswer

}
