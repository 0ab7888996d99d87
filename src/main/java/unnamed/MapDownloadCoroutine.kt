/*
 * Chooses a download URL and submits a map file download through the Pump library. The primary URL
 * is used as is when either the device or the locale country code is UA. Otherwise the speed
 * checker held in hostSelector picks between the primary and fallback URLs. The request sends a
 * version-tagged User-Agent and is identified by the map id and tagged with the file name.
 */
package unnamed

import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadListener
import com.huxq17.download.core.DownloadRequest
import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.store.MapInfo

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient
import okhttp3.Request

class MapDownloadCoroutine(
    private val primaryUrl: String,
    private val fallbackUrl: String,
    private val hostSelector: ValueHolder,
    private val savePath: String,
    private val mapInfo: MapInfo,
    private val listener: DownloadListener,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val serverUrls = listOf(primaryUrl, fallbackUrl)
        var urlToUse = primaryUrl
        // The fastest server is only looked up when neither country code is UA
        if (DeviceRegion.countryCode != "UA" && DeviceRegion.localeCountry != "UA") {
            urlToUse = (hostSelector.value as ServerSpeedChecker).findFastestServer(serverUrls)
        }

        val generator: DownloadRequest.DownloadGenerator = Pump.newRequest(urlToUse, savePath)
        val httpClient: OkHttpClient = MyApp.httpClient!!
        val version = AppInfo.versionName()
        val builder = Request.Builder()
        builder.header("User-Agent", "vma/" + version)

        // The request uses two threads and up to three retries, and progress and results reach the
        // caller only through listener.
        generator.setRequestBuilder(builder)
            .forceReDownload(false)
            .threadNum(2)
            .setId(mapInfo.mapId)
            .tag(mapInfo.fileName)
            .listener(listener)
            .setRetry(3, 200)
            .submit()

        // Runs once submit returns.
        onComplete()
    }
}
