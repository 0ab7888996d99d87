/*
 * Fetches the wikimapia KML for a bounding box, uploads the same KML to a second API when the
 * settings allow it, and parses the KML into places kept by keyword filters. The constructor
 * builds two clients, each with 30-second connect and read timeouts and its own connection pool:
 * the wikimapia one with a CookieInterceptor, the upload one with a GzipRequestInterceptor and a
 * JSON converter. getWikiPlaces drives the flow, importWithinAllowedBbox gates the upload on the
 * stored settings through parseBbox, and healCookie extracts a cookie with the shared pattern.
 */
package unnamed

import com.ralbemex.ralbemex.services.wiki.WikiDataImportResponse
import okhttp3.ConnectionPool
import okhttp3.MediaType
import okhttp3.toMediaType
import okhttp3.OkHttpClient
import okhttp3.toRequestBody
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles importing Wiki KML data based on bbox requests and settings.
 */
class WikiKmlImporter(
    val settings: SettingsStore,
    val dispatcher: DispatcherProvider,
    val clock: (() -> FilterSettings)?
) {
    val wikiApi: MapApiService
    val ralbemexApi: RalbemexApi

    init {
        val wikiRetrofit = RetrofitBuilder()
        wikiRetrofit.setBaseUrl("http://wikimapia.org/")
        val wikiClient = OkHttpClient.Builder()
        wikiClient.interceptors().add(CookieInterceptor(this))
        wikiClient.connectTimeout(30L, TimeUnit.SECONDS)
        wikiClient.readTimeout(30L, TimeUnit.SECONDS)
        wikiClient.connectionPool(ConnectionPool(0))
        wikiRetrofit.client = wikiClient.build()
        wikiApi = wikiRetrofit.build().create(MapApiService::class.java)

        val ralbemexRetrofit = RetrofitBuilder()
        ralbemexRetrofit.setBaseUrl("http://api.example/tservices/")
        val ralbemexClient = OkHttpClient.Builder()
        ralbemexClient.interceptors().add(GzipRequestInterceptor())
        ralbemexClient.connectTimeout(30L, TimeUnit.SECONDS)
        ralbemexClient.readTimeout(30L, TimeUnit.SECONDS)
        ralbemexClient.connectionPool(ConnectionPool(0))
        ralbemexRetrofit.client = ralbemexClient.build()
        // Only the upload API gets a JSON converter, which reads its WikiDataImportResponse
        // bodies; the wikimapia body is read as raw text in getWikiPlaces.
        ralbemexRetrofit.addConverterFactory(
            ConverterFactories.forJson(ConfigHolder4.CONFIG, "application/json".toMediaType())
        )
        ralbemexApi = ralbemexRetrofit.build().create(RalbemexApi::class.java)
    }

    /**
     * Rethrows only a cancellation. Other failures anywhere, from building the body to reading the error
     * body, are only logged.
     */
    suspend fun importWikiKml(bboxString: String, query: String) {
        try {
            val requestBody = query.toRequestBody(KML_MEDIA_TYPE)
            val response = ralbemexApi.uploadKml(1, bboxString, requestBody)
            val rawResponse = response.rawResponse
            if (rawResponse.isSuccessful) {
                val body: WikiDataImportResponse? = response.body
                if (body != null) {
                    CallbackRegistry.EMPTY_ENTRY.logInfo(
                        "Wiki KML import success: bbox=%s, requestId=%s, received=%s, inserted=%s, skipped=%s, invalid=%s",
                        bboxString,
                        body.bboxRequestId,
                        body.receivedPlacemarks,
                        body.insertedPlacemarks,
                        body.skippedDuplicates,
                        body.invalidPlacemarks
                    )
                } else {
                    CallbackRegistry.EMPTY_ENTRY.logError("Wiki KML import succeeded with empty body for bbox=%s", bboxString)
                }
            } else {
                // A failed upload logs its status code and the error-body text, empty when there
                // is no error body.
                CallbackRegistry.EMPTY_ENTRY.logError(
                    "Wiki KML import failed: bbox=%s, code=%s, error=%s",
                    bboxString,
                    rawResponse.code,
                    response.errorBody?.string().orEmpty()
                )
            }
        } catch (e: CancellationException) {
            // Cancellation must reach the caller so the coroutine stops; the Exception clause
            // below would otherwise catch and log it.
            throw e
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Wiki KML import error for bbox=%s", bboxString)
        }
    }

    /**
     * The wikimapia places of the area [bboxString], read from the KML that wikimapia sends for it
     * and kept by the keyword filters that [clock] supplies (none: every place). When the fetch succeeds
     * and the import is on for this area the same KML is uploaded first (importWikiKml, which throws
     * only on cancellation).
     */
    suspend fun getWikiPlaces(bboxString: String): List<WikiMapiaPlace> {
        val wikiResponse = wikiApi.getTracksInBounds(bboxString)
        // A null body becomes an empty KML string, which the steps below still use.
        val kml = wikiResponse.body()?.string() ?: ""
        if (!wikiResponse.isSuccessful) {
            // A failed fetch is only logged; the method still goes on to filter whatever kml
            // holds.
            CallbackRegistry.EMPTY_ENTRY.logError("Wiki KML fetch failed: bbox=%s, code=%s", bboxString, wikiResponse.code())
        } else if (importWithinAllowedBbox(bboxString)) {
            importWikiKml(bboxString, kml)
        }
        // clock is invoked on every call, so changed filters apply from the next fetch; no
        // function or a null result gives an empty list with flag false.
        val filters = clock?.invoke() ?: FilterSettings(emptyList(), false)
        // Parsing and filtering run on Dispatchers.Default, the pool meant for CPU-bound work, and
        // the result is cast to the place list.
        return withContext(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            AppTaskCoroutine(kml, filters, null, 22.toByte()).invokeSuspend(Unit) as List<WikiMapiaPlace>
        }
    }

    /**
     * Returns true only when import is enabled, both boxes parse and the allowed box contains the
     * request box's center. With allowed 0,0,10,10, a request of 4,4,6,6 lies inside and
     * 20,20,30,30 lies outside; a request that only overlaps the allowed box passes or fails by
     * where its center falls.
     */
    fun importWithinAllowedBbox(bboxString: String): Boolean {
        val currentSettings = settings.getData()
        val enabled = currentSettings.wikiImportEnabled
        val allowedBboxString = currentSettings.allowedWikiBbox
        if (!enabled) {
            return false
        }

        val bbox = parseBbox(bboxString)
        if (bbox == null) {
            CallbackRegistry.EMPTY_ENTRY.logError("Skipping wiki KML import: invalid request bbox=%s", bboxString)
            return false
        }
        val allowedBbox = parseBbox(allowedBboxString)
        if (allowedBbox == null) {
            CallbackRegistry.EMPTY_ENTRY.logError("Skipping wiki KML import: invalid allowed bbox=%s", allowedBboxString)
            return false
        }
        return allowedBbox.contains(bbox.getCenterLon(), bbox.getCenterLat())
    }

    companion object {
        @JvmField
        val COOKIE_REGEX = CookiePattern()

        @JvmField
        val KML_MEDIA_TYPE: MediaType = "application/vnd.google-earth.kml+xml; charset=UTF-8".toMediaType()

        /**
         * Extracts the first "name=value" part from the cookie matched in [rawCookie], or null.
         */
        @JvmStatic
        fun healCookie(rawCookie: String): String? {
            // Takes group 2 of the first match, cuts it at the first ';' and trims it; a group of
            // 'sid=abc; Path=/' gives 'sid=abc', while no match, no group 2, or text without '='
            // gives null.
            val matcher = COOKIE_REGEX.cookiePattern.matcher(rawCookie)
            val match = RegexSupport.findNext(matcher, 0, rawCookie)
            if (match != null) {
                val group = match.groupValues().getOrNull(2)
                if (group != null) {
                    val cookie = group.substringBefore(';').trim()
                    if (cookie.contains('=')) {
                        return cookie
                    }
                }
            }
            return null
        }

        /**
         * Parses four comma separated numbers; the first must not exceed the third,
         * nor the second the fourth.
         */
        @JvmStatic
        fun parseBbox(raw: String): BoundingBox? {
            // Each part is trimmed first, so ' 1, 2 ,3,4' parses; a count other than four, any
            // non-number, the first above the third or the second above the fourth gives null,
            // while equal values such as 1,2,1,2 pass as a zero-size box.
            val parts = raw.split(',').map { it.trim() }
            if (parts.size == 4) {
                val first = parts[0].toDoubleOrNull()
                if (first != null) {
                    val second = parts[1].toDoubleOrNull()
                    if (second != null) {
                        val third = parts[2].toDoubleOrNull()
                        if (third != null) {
                            val fourth = parts[3].toDoubleOrNull()
                            if (fourth != null) {
                                if (!(first > third) && !(second > fourth)) {
                                    return BoundingBox(first, second, third, fourth)
                                }
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
