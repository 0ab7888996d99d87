package unnamed

import android.content.SharedPreferences

/**
 * A read-only view of shared preferences for a migration: only the keys in keySet can be read
 * (all keys when keySet is null); reading any other key fails.
 */
class SharedPreferencesView(private val prefs: SharedPreferences, private val keySet: Set<String>?) {

    private fun checkKey(key: String): String {
        if (keySet != null && !keySet.contains(key)) {
            throw IllegalStateException("Can't access key outside migration: $key")
        }
        return key
    }

    fun contains(key: String): Boolean = prefs.contains(checkKey(key))

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(checkKey(key), defValue)

    fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(checkKey(key), defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(checkKey(key), defValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(checkKey(key), defValue)

    fun getString(key: String, defValue: String? = null): String? = prefs.getString(checkKey(key), defValue)

    fun getStringSet(key: String, defValues: Set<String>? = null): Set<String>? =
        prefs.getStringSet(checkKey(key), defValues)?.toMutableSet()

    /** The readable entries; values are copied, so the caller cannot change the preferences through them. */
    fun getAll(): Map<String, Any?> = prefs.all.filter { (key, _) -> keySet == null || keySet.contains(key) }
        .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
}
