package unnamed

import com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog

/**
 * The request that CatalogRepository.requestWithFallback sends to each server in turn:
 * the store maps catalog at the url.
 */
object StoreMapsFunction : suspend (CatalogApi, String?) -> StoreMapsCatalog? {
    override suspend fun invoke(api: CatalogApi, url: String?): StoreMapsCatalog? = api.fetchStoreMapsCatalog(url!!)
}
