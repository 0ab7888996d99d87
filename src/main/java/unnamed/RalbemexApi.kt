package unnamed

import com.ralbemex.ralbemex.services.wiki.WikiDataImportResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's own service (base url .../tservices/), as WikiKmlImporter calls it. The code names no path
 * or parameter names for it: "WikiData/ImportKml", "version" and "bbox" are inferred from the call.
 */
interface RalbemexApi {
    /**
     * Uploads one KML document of the wiki places found in the bbox.
     */
    @POST("WikiData/ImportKml")
    suspend fun uploadKml(
        @Query("version") version: Int,
        @Query("bbox") bbox: String,
        @Body kml: RequestBody,
    ): Response<WikiDataImportResponse>
}
