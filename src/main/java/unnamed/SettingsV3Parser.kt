package unnamed

import org.json.JSONObject

/**
 * The parser of settings documents of settings_version 3: ExecutorAdapter's parseSettings (kind
 * [kind]), which reads cache duration, session limits, feature flags and upload rates from them.
 * Older documents take SessionConfigSerializer, whose settings are the defaults.
 */
class SettingsV3Parser(@JvmField val kind: Int) : SettingsTransform {
    override fun buildSettings(timeSource: TimeSource, json: JSONObject): CrashSettings =
        ExecutorAdapter(kind.toByte()).parseSettings(SettingsContext { timeSource.currentTimeMillis }, json)
}
