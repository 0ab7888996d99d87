/*
 * Retrofit endpoint: a suspending GET of the relative path json that asks for JSON and parses the
 * reply into IpGeoLocation.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers

interface JsonApi {
    @Headers("Accept: application/json")
    @GET(value = "json")
    suspend fun fetchJson(): IpGeoLocation
}
