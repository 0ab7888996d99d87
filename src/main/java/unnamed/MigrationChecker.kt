package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Checks whether there is stored data left to migrate: the check must pass and the
 * preferences must hold any entry, or any of the given keys. Returns false otherwise.
 */
@Suppress("unused")
class MigrationChecker(
    val context: Context,
    val prefsName: String,
    set: Set<String>,
    val check: DropAtomic,
    val cleanup: TypeOpUtil,
    ) {

    /**
     * The preferences are opened lazily, on the first call whose check passes.
     */
    val prefs: Lazy<Any?> = lazy(PreferencesFactory(context, prefsName, 1.toByte()))

    // null means every stored entry counts
    val keys: Set<String>? = if (set === ActiveRegistry.entries) null else CollectionUtils.toSet(set)

    suspend operator fun invoke(value: Any?): Boolean {
        val cleanedUp = check.invoke(value) as Boolean
        if (!cleanedUp) {
            return false
        }
        val keys = keys
        val prefs = prefs.value as SharedPreferences
        // Keys are null only when the caller passed the ActiveRegistry.entries instance itself.
        // An equal but distinct set is treated as an explicit key list.
        if (keys == null) {
            if (prefs.all.isNotEmpty()) {
                return true
            }
        } else {
            // An empty key list always gives false.
            if (keys.isNotEmpty()) {
                val first = keys.firstOrNull { prefs.contains(it) }
                if (first != null) {
                    return true
                }
            }
        }
        return false
    }
}
