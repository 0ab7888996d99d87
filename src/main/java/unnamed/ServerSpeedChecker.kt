/*
 * Picks the download server with the best average measured speed. Each URL is measured three times
 * and each average is logged. The first URL is the fallback when no measurement succeeds.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ServerSpeedChecker {
    @JvmField val httpClient: OkHttpClient = OkHttpClient(
        OkHttpClient.Builder().apply {
            connectTimeout(5L, TimeUnit.SECONDS)
            readTimeout(5L, TimeUnit.SECONDS)
        }
    )

    suspend fun findFastestServer(urls: List<String>): String {
        CallbackRegistry.EMPTY_ENTRY.logInfo("Измеряем скорость загрузки для ${urls.size} серверов...")

        // Three measurements per server; the average counts only the positive ones
        val speeds = urls.associateWith { url ->
            (1..3).map {
                // Measurements run one after another on Dispatchers.Default. For example, results
                // 0, 120 and 80 average to 100, while three zeros leave an empty list whose NaN
                // average becomes 0.0.
                withContext(Dispatchers.Default) { measureSpeed(url) }
            }.filter { it > 0.0 }.average().takeUnless { it.isNaN() } ?: 0.0
        }

        for ((key, speed) in speeds) {
            CallbackRegistry.EMPTY_ENTRY.logInfo("Средня скорость для  $key: ${String.format(Locale.US, "%.2f", speed)} КБ/с")
            if (speed > 0.0) {
                // The results of these checks are not used
                if (Settings.serverUrl.isNotEmpty()) {
                    Settings.serverUrl
                }
                StringChecks.startsWith(key, "http://maps.example", false)
            }
        }

        if (speeds.any { it.value != 0.0 }) {
            // Находим URL с максимальной скоростью
            val fastest = speeds.maxByOrNull { it.value }?.key
            if (fastest != null) {
                return fastest
            }
            val firstFromOriginalList = urls.first()
            CallbackRegistry.EMPTY_ENTRY.logInfo("Предпочтительный сервер (по скорости): $firstFromOriginalList")
            return firstFromOriginalList
        }
        // This is reached when every average is 0.0 or urls is empty; an empty list makes
        // urls.first() throw NoSuchElementException.
        CallbackRegistry.EMPTY_ENTRY.logWarn("Все измерения скорости неудачны, используем первый URL")
        return urls.first()
    }
}
