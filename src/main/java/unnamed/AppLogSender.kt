package unnamed

import android.util.Base64
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AppLogSender {

    /**
     * This sends at most once per 12 hours, and only with a known location. The time is saved only
     * after the upload returns. Encoding and upload errors are logged, not thrown, so a later call
     * retries.
     */
    suspend fun sendAppLog(actionModeCallback: ViewStateHolder2) {
        val lastTimeAppLog = AppPreferences.sharedPreferences?.getLong("lastAppLogTime", 0L) ?: 0L
        val currentTime = System.currentTimeMillis()

        // 12 * 60 * 60 * 1000 = 43,200,000 ms. With no stored time, 0 lets the check pass.
        if (currentTime - lastTimeAppLog < 12 * 60 * 60 * 1000) {
            CallbackRegistry.EMPTY_ENTRY.logDebug("Time to appLog less 12h")
            return
        }

        if ((actionModeCallback.primary as LocationHolder).getState().lastLocation == null) {
            CallbackRegistry.EMPTY_ENTRY.logDebug("Location is null")
            return
        }

        val bytes = CommonUtils.serializeLog(actionModeCallback.buildLogsData())
        try {
            val base64String = Base64.encodeToString(
                BaseModel.encode(bytes),
                Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
            )
            val client = LogServiceHolder()

            withContext(ContextBuilder.combine(DispatcherProvider.shared, client.uploader)) {
                client.service.log(base64String)
            }

            // Сохраняем время успешной отправки
            AppPreferences.sharedPreferences?.let { prefs ->
                val editor = prefs.edit()
                editor.putLong("lastAppLogTime", currentTime)?.apply()
                editor.apply()
            }
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error AppLog")
        }
    }

    suspend fun sendAfterDelay(delayMillis: Long, action: () -> Unit) {
        delay(delayMillis.milliseconds)
        action()
    }

}
