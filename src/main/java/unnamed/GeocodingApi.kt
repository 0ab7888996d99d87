package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The query path value is marked encoded, so callers must percent-encode it. It is placed before
 * the .json suffix.
 */
interface GeocodingApi {

    /**
     * Perform forward geocoding query.
     *
     * @param query Location query
     * @param key API key (passed as `token` query param)
     * @param proximity Optional longitude,latitude hint to bias responses based on location
     * @param language Optional language for results
     *
     * @return [MaptilerFeature] containing the results
     */
    @GET("{query}.json")
    suspend fun geocode(
        @Path(value = "query", encoded = true) query: String,
        @Query("token") key: String,
        @Query("proximity") proximity: String?,
        @Query("language") language: String?,
    ): MaptilerFeature
}
