/*
 * Retrofit endpoints that return raw bodies: one queries tracks inside a bounding box passed as
 * BBOX, and the other fetches a place by its ID.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MapApiService {
    @GET("d?lng=1")
    suspend fun getTracksInBounds(
        @Query("BBOX") bBOX: String,
    ): Response<ResponseBody>

    @GET("{placeID}/#ge")
    suspend fun getPlaceInfo(
        @Path("placeID") placeID: String
    ): Response<ResponseBody>
}
