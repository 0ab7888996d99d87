package unnamed

import com.google.android.gms.common.util.Clock
import org.json.JSONObject

/** Turns a fetched settings JSON document into crash-reporting settings. */
interface SettingsTransform {
    fun buildSettings(timeSource: TimeSource, json: JSONObject): CrashSettings

    /** The same, dated by [clock] (the form ValueHolder9's settings load calls). */
    fun parse(clock: Clock, json: JSONObject): CrashSettings =
        buildSettings(TimeSource { clock.currentTimeMillis() }, json)
}
