package unnamed

import com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog

/**
 * The request that CatalogRepository.requestWithFallback sends to each server in turn:
 * the online maps catalog at the url.
 */
object OnlineMapsFunction : suspend (CatalogApi, String?) -> OnlineMapsCatalog? {
    override suspend fun invoke(api: CatalogApi, url: String?): OnlineMapsCatalog? = api.fetchOnlineMapsCatalog(url!!)
}
