package unnamed

import org.json.JSONObject

/** Turns a fetched settings JSON document into crash-reporting settings. */
interface SettingsTransform {
    fun buildSettings(timeSource: TimeSource, json: JSONObject): CrashSettings
}
