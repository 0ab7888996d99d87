package unnamed

import com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog

/**
 * The request that CatalogRepository.requestWithFallback sends to each server in turn:
 * the supplemental store catalog at the url, whose path already holds the region.
 */
object AltStoreMapsFunction : suspend (CatalogApi, String?) -> StoreMapsCatalog? {
    override suspend fun invoke(api: CatalogApi, url: String?): StoreMapsCatalog? = api.fetchStoreMapsCatalog(url!!)
}
