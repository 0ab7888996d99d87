package unnamed

import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.services.catalog.CatalogRepository

/**
 * The lazy initializers of a CatalogRepository. Mode 0 gives the current remote config snapshot;
 * modes 1 to 5 give a catalog client on one of the current config's index URLs: 1 fallback (regional index),
 * 2 secondary (map base), 3 tertiary (alternate map base), 4 main index, 5 regional (RU) index.
 */
class ServerLazyFactory(val repository: CatalogRepository, val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        if (mode == 0) {
            return repository.app.getRepository().currentState
        }
        // Each request is built on the URL of the config in force when it goes out, so values that
        // Remote Config applies after the first catalog request are used.
        return object : CatalogApi {
            override suspend fun fetchOnlineMapsCatalog(url: String) = create(baseUrl()).fetchOnlineMapsCatalog(url)
            override suspend fun fetchStoreMapsCatalog(url: String) = create(baseUrl()).fetchStoreMapsCatalog(url)
        }
    }

    private fun baseUrl(): String {
        val config = repository.app.getRepository().currentState
        return when (mode) {
            1 -> config.regionalBaseIndexUrl
            2 -> config.mapBaseUrl
            3 -> config.alternateMapBaseUrl
            4 -> config.baseIndexUrl
            else -> config.regionalBaseIndexUrl
        }
    }

    private fun create(baseUrl: String): CatalogApi {
        val builder = RetrofitBuilder()
        builder.setBaseUrl(baseUrl)
        builder.addConverterFactory(repository.converterFactory)
        val client = MyApp.httpClient
        if (client != null) {
            builder.client = client
        }
        return builder.build().create(CatalogApi::class.java)
    }
}
