/*
 * Fetches one of three catalogs for a region, chosen by variant, and passes the parsed result to a
 * CatalogRepository method for that catalog. invoke ignores its receiver and starts run with the
 * caller's continuation, so an instance is started like a suspend lambda. Each branch reads
 * isOnline first: when online it calls requestWithFallback, and when offline it calls the first
 * server of primarySecondaryServer directly. Cancellation is rethrown. Any other exception is
 * logged and reported, and only variant 0 then launches a background job on the database scope to
 * load from cache.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ralbemex.ralbemex.services.catalog.CatalogRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// variant 0: online maps catalog, 1: store catalog, else: supplemental store catalog
class CatalogFetchCoroutine(
    private val catalogSource: CatalogRepository,
    private val region: String,
    private val variant: Byte,
) : Function2<Any?, Any?, Any?> {
    // Started like a suspend lambda: the completion given here is unused, each start passes its own.
    constructor(catalogSource: CatalogRepository, region: String, completion: Continuation<*>?, variant: Byte) :
        this(catalogSource, region, variant)

    /**
     * startCoroutineUninterceptedOrReturn runs run on the calling thread up to its first
     * suspension. It returns either COROUTINE_SUSPENDED or run's Unit result, and the completion
     * is resumed later in the suspended case. A completion that is not a Continuation throws
     * ClassCastException here.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    /**
     * Computed again on every read. It is true only when there is an active network whose
     * capabilities include NET_CAPABILITY_INTERNET, and no probe is made beyond that declared
     * capability.
     */
    private val isOnline: Boolean
        get() {
            val cm = catalogSource.app.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    suspend fun run() {
        // Every variant other than 0 and 1, such as 2 or -1, takes the else branch.
        when (variant) {
            0.toByte() -> {
                try {
                    // Online, the fetch goes through requestWithFallback; offline, the API is called
                    // once with no retry, and any failure falls to the catch below.
                    val catalog = if (isOnline) {
                        // A null result from requestWithFallback becomes a NullPointerException
                        // through !!, and the generic catch below handles it like any failed
                        // fetch.
                        catalogSource.requestWithFallback(
                            region,
                            OnlineMapsFunction
                        )!!
                    } else {
                        catalogSource.primarySecondaryServer.first.fetchOnlineMapsCatalog(region)
                    }
                    catalogSource.fetchOnlineCatalog(catalog)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error in fetchOnlineCatalog")
                    try {
                        CallbackRegistry.EMPTY_ENTRY.logDebug("Loading online catalog from cache")
                        val database = catalogSource.databaseRepository
                        // The job is launched on database.scope and not awaited, so run returns
                        // before the cache load finishes. The surrounding try only catches
                        // failures while launching, not failures inside BackgroundJobCoroutine.
                        CoroutineBuilders.launch(
                            database.scope,
                            null,
                            null,
                            BackgroundJobCoroutine(
                                database,
                                TaskInvoker(catalogSource, 5),
                                CaseDispatcher(0),
                                null,
                                2
                            ),
                            3
                        )
                    } catch (e2: Exception) {
                        // This failure is logged by message only and is not reported the way the
                        // fetch failure is.
                        CallbackRegistry.EMPTY_ENTRY.logError("Failed to load cached online catalog: ${e2.message}")
                    }
                }
            }

            1.toByte() -> {
                try {
                    val catalog = if (isOnline) {
                        catalogSource.requestWithFallback(
                            region,
                            StoreMapsFunction
                        )!!
                    } else {
                        catalogSource.primarySecondaryServer.first.fetchStoreMapsCatalog(region)
                    }
                    // This variant hands its result to fetchStoreCatalogMirror, while the else
                    // branch uses fetchStoreCatalog.
                    catalogSource.fetchStoreCatalogMirror(catalog)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(
                        e,
                        "Failed to fetch store catalog (offline or online)"
                    )
                    try {
                        CallbackRegistry.EMPTY_ENTRY.logDebug("Loading store catalog from cache")
                    } catch (e2: Exception) {
                        CallbackRegistry.EMPTY_ENTRY.logError("Failed to load cached store catalog: ${e2.message}")
                    }
                }
            }

            else -> {
                // No separator is inserted after region. For region "eu/" the path is
                // "json/eu/index_vma.json", but for "eu" it becomes "json/euindex_vma.json". This
                // path replaces the region in both the online and offline calls below.
                val path = "json/${region}index_vma.json"
                try {
                    val catalog = if (isOnline) {
                        catalogSource.requestWithFallback(
                            path,
                            AltStoreMapsFunction
                        )!!
                    } else {
                        catalogSource.primarySecondaryServer.first.fetchStoreMapsCatalog(path)
                    }
                    catalogSource.fetchStoreCatalog(catalog)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error fetching supplemental store catalog")
                    try {
                        CallbackRegistry.EMPTY_ENTRY.logDebug("Loading alt store catalog from cache")
                    } catch (e2: Exception) {
                        CallbackRegistry.EMPTY_ENTRY.logError("Failed to load cached alt catalog: ${e2.message}")
                    }
                }
            }
        }
    }
}
