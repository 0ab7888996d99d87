/*
 * Retrofit interface with two suspending GET calls. Each takes its full URL when called and
 * decodes the JSON response into a catalog type.
 */
package unnamed

import com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog
import com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface CatalogApi {

    @GET
    @Headers("Accept: application/json")
    suspend fun fetchOnlineMapsCatalog(@Url url: String): OnlineMapsCatalog

    @GET
    @Headers("Accept: application/json")
    suspend fun fetchStoreMapsCatalog(@Url url: String): StoreMapsCatalog
}
