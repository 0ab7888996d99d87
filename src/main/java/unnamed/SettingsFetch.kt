package unnamed

import java.util.concurrent.Callable
import org.json.JSONObject

/**
 * The settings request ValueHolder9's settings load ([source], kind 2) runs on the crash-report
 * service's background thread. That service is the app's stand-in (LogRouter: no report server),
 * which has no settings server to ask, so the request answers no document and the settings
 * already cached stay in use.
 */
class SettingsFetch(@JvmField val source: ValueHolder9, @JvmField val kind: Int) : Callable<JSONObject?> {
    override fun call(): JSONObject? = null
}
