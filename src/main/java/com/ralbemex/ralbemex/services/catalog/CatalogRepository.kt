package com.ralbemex.ralbemex.services.catalog

import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.store.MapInfo
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.toMediaType
import unnamed.AppConstants
import unnamed.AppPreferences
import unnamed.BackgroundDispatcher
import unnamed.BackingStore
import unnamed.CallbackRegistry
import unnamed.CatalogApi
import unnamed.CatalogFetchCoroutine
import unnamed.CatalogSyncCoroutine
import unnamed.ConfigHolder4
import unnamed.ConverterFactories
import unnamed.CoroutineBuilders
import unnamed.ErrorSubscriber
import unnamed.Lifecycle
import unnamed.LocalStoreCatalog
import unnamed.Pair2
import unnamed.RemoteConfigSnapshot
import unnamed.SeedableRandom
import unnamed.ServerLazyFactory
import unnamed.SessionConfigSerializer

class CatalogRepository(val app: MyApp, val mapStore: Lifecycle, @JvmField val preferences: () -> Any?) {

    val databaseRepository = BackingStore(app.applicationContext, 16)
    val converterFactory = ConverterFactories.forJson(ConfigHolder4.CONFIG, "application/json".toMediaType())

    val scope = ErrorSubscriber(SessionConfigSerializer.KEY, 2)

    /**
     * Runs the store catalog sync on the IO dispatcher.
     */
    suspend fun fetchStoreCatalog(catalog: StoreMapsCatalog?) {
        CoroutineBuilders.withContext(Dispatchers.IO + scope, CatalogSyncCoroutine(this, catalog, null, 0))
    }

    suspend fun fetchOnlineCatalog(catalogToEnhance: OnlineMapsCatalog) {
        CoroutineBuilders.withContext(Dispatchers.IO + scope, OnlineMapsCacheJob(catalogToEnhance, this, null))
    }

    /**
     * Second variant of the store catalog sync, also run on the IO dispatcher.
     */
    suspend fun fetchStoreCatalogMirror(catalog: StoreMapsCatalog?) {
        CoroutineBuilders.withContext(Dispatchers.IO + scope, CatalogSyncCoroutine(this, catalog, null, 1))
    }

    /**
     * Loads the supplemental store catalog of a region, whose json folder is [prefix] ("ab/"), on
     * the background dispatcher.
     */
    suspend fun fetchSupplementalStoreCatalog(prefix: String) {
        CoroutineBuilders.withContext(BackgroundDispatcher.instance, CatalogFetchCoroutine(this, prefix, null, 2))
    }

    /** Drops the supplemental store catalog when no region differs from the base country. */
    fun clearSupplementalStoreCatalog() {
        AppConstants.INSTANCE.altStoreMaps = ArrayList<MapInfo>()
        AppConstants.INSTANCE.altGroupedMaps = TreeMap<String?, MutableList<MapInfo>>()
        preferences.invoke()
    }

    val getServer: RemoteConfigSnapshot get() = configLazy.value as RemoteConfigSnapshot

    /**
     * Users in RU, unless their region is UA, get the RU server as primary and the main server as fallback.
     */
    val primarySecondaryServer: Pair2<CatalogApi, CatalogApi>
        get() {
            val country = AppConstants.userCountry
            val region = AppConstants.userRegion
            // A UA region overrides an RU country, so such users get the main server as primary.
            val isUkraineRegion = region == "UA"

            val useRussianServerAsPrimary: Boolean = if (isUkraineRegion) {
                false
            } else {
                country == "RU"
            }

            return if (useRussianServerAsPrimary) {
                CallbackRegistry.EMPTY_ENTRY.logDebug("Using RU server as primary %s", getServer.regionalBaseIndexUrl)

                // Both branches resolve both lazies, so the first call creates both servers
                // whichever order is chosen.
                val russianServer = ruServerLazy.value as CatalogApi
                val mainServer = mainServerLazy.value as CatalogApi

                Pair2(russianServer, mainServer)
            } else {
                CallbackRegistry.EMPTY_ENTRY.logDebug("Using main server as primary %s", getServer.baseIndexUrl)

                val mainServer = mainServerLazy.value as CatalogApi
                val russianServer = ruServerLazy.value as CatalogApi

                Pair2(mainServer, russianServer)
            }
        }

    val configLazy = lazy(ServerLazyFactory(this, 0))
    val fallbackServerLazy = lazy(ServerLazyFactory(this, 1))
    val secondaryServerLazy = lazy(ServerLazyFactory(this, 2))
    val tertiaryServerLazy = lazy(ServerLazyFactory(this, 3))
    val mainServerLazy = lazy(ServerLazyFactory(this, 4))
    val ruServerLazy = lazy(ServerLazyFactory(this, 5))

    /**
     * Tries the primary server up to [maxAttempts] times with exponential backoff on I/O errors,
     * then the fallback server once. If the fallback also fails, the last primary error is rethrown.
     */
    suspend fun <R> requestWithFallback(
        url: String?,
        makeRequest: suspend (CatalogApi, String?) -> R?,
        maxAttempts: Int = 3, initialDelayMs: Long = 1000L, maxDelayMs: Long = 30000L
    ): R? {
        val (server1, server2) = primarySecondaryServer
        var lastException: Exception? = null

        for (attempt in 0 until maxAttempts) {
            try {
                CallbackRegistry.EMPTY_ENTRY.logDebug("Attempt ${attempt + 1}/$maxAttempts to primary server")
                return executeRequest(makeRequest, server1, "primary", url)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastException = e
                CallbackRegistry.EMPTY_ENTRY.logError("Attempt ${attempt + 1} failed: ${e.message}")

                when (e) {
                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // No delay follows the last attempt; control goes straight to the
                        // fallback.
                        if (attempt < maxAttempts - 1) {
                            // With the defaults the base delay is 1000 ms after the first failure
                            // and 2000 ms after the second, plus a random part of up to
                            // initialDelayMs. The total is capped at maxDelayMs.
                            val exponentialDelay = (2.0.pow(attempt) * initialDelayMs).toLong()
                            val delayWithJitter = (SeedableRandom.Default.nextInt(initialDelayMs.toInt() + 1) + exponentialDelay).coerceAtMost(maxDelayMs)

                            CallbackRegistry.EMPTY_ENTRY.logDebug("Retrying in ${delayWithJitter}ms")
                            delay(delayWithJitter)
                        }
                    }
                    else -> {
                        // Anything that is not an IOException skips the remaining primary
                        // attempts.
                        CallbackRegistry.EMPTY_ENTRY.logError("Non-retryable error, moving to fallback immediately")
                        break
                    }
                }
            }
        }

        CallbackRegistry.EMPTY_ENTRY.logDebug("Trying fallback server")
        return try {
            executeRequest(makeRequest, server2, "fallback", url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logError("Fallback failed: ${e.message}")
            // If maxAttempts is 0 or less the loop never runs, lastException stays null, and the
            // fallback's own error is thrown.
            throw lastException ?: e
        }
    }

    suspend fun <R> executeRequest(
        makeRequest: suspend (CatalogApi, String?) -> R?,
        api: CatalogApi,
        serverType: String,
        url: String?
    ): R? {
        CallbackRegistry.EMPTY_ENTRY.logDebug("Executing request to $serverType server")
        return makeRequest(api, url)
    }

    /**
     * Parses an integer from a string, accepting a comma as decimal separator.
     *
     * @return The parsed value truncated to an integer, or 0 if the string is null or invalid.
     */
    fun String?.toIntLocalized(): Int =
        this?.toDoubleLocalized()?.toInt() ?: 0

    /**
     * Parses a double from a string, accepting both comma and dot as decimal separator.
     *
     * @return The parsed double value, or 0.0 if the string is null or invalid.
     */
    fun String?.toDoubleLocalized(): Double {
        // "12,5" becomes 12.5. A string that uses both separators, such as "1.234,5", turns into
        // "1.234.5", fails to parse and yields 0.0.
        val formatted = this?.replace(",", ".")?.toDoubleOrNull()
        return formatted ?: 0.0
    }

    fun buildMapIndex(catalog: StoreMapsCatalog?): LocalStoreCatalog {
        val allMaps = ArrayList<MapInfo>()
        // Group name -> sort position: the group id if positive, else the group's index in the catalog.
        val groupOrder = LinkedHashMap<String?, Int>()
        val groupSortOrder = compareBy<String?> { groupOrder[it] }.thenBy { it }
        val mapsByGroupIdTemp = TreeMap<String?, MutableList<MapInfo>>(groupSortOrder)
        val groups = catalog?.catalog?.group.orEmpty()
        groups.forEachIndexed { index, group ->
            val mapsInGroup = ArrayList<MapInfo>()
            for (mapDetails in group.map) {
                val mapInfo = MapInfo()
                mapInfo.groupId = group.id.toIntLocalized()
                mapInfo.groupName = group.name
                mapInfo.mapId = mapDetails.file
                mapInfo.mapName = mapDetails.name
                mapInfo.mapDesc = mapDetails.desc
                mapInfo.mapYear = mapDetails.year.toIntLocalized()
                mapInfo.fileName = mapDetails.file
                mapInfo.fileExt = mapDetails.ext
                mapInfo.fileSize = mapDetails.size.toDoubleLocalized()
                mapInfo.minLat = mapDetails.minLat.toDoubleLocalized()
                mapInfo.minLng = mapDetails.minLng.toDoubleLocalized()
                mapInfo.maxLat = mapDetails.maxLat.toDoubleLocalized()
                mapInfo.maxLng = mapDetails.maxLng.toDoubleLocalized()
                mapInfo.minZoom = mapDetails.minZoom.toIntLocalized()
                mapInfo.maxZoom = mapDetails.maxZoom.toIntLocalized()
                // Maps without a file id are dropped from both allMaps and their group. A group
                // left with no maps gets no entry.
                if (mapInfo.mapId != null) {
                    allMaps.add(mapInfo)
                    mapsInGroup.add(mapInfo)
                }
            }
            if (mapsInGroup.isNotEmpty()) {
                // Maps are sorted by name within their group. A null mapName sorts first.
                mapsInGroup.sortBy { it.mapName }
                val firstMapInGroup = mapsInGroup.first()
                // groupOrder must be filled before the TreeMap insert below, because the
                // comparator reads it while placing the key. Ids and indexes can collide, for
                // example id 2 and the group at index 2. thenBy on the name breaks such ties.
                groupOrder[firstMapInGroup.groupName] = group.id.toIntLocalized().takeIf { it > 0 } ?: index
                mapsByGroupIdTemp[mapsInGroup.first().groupName] = mapsInGroup
            }
        }
        return LocalStoreCatalog(allMaps, mapsByGroupIdTemp)
    }
}
