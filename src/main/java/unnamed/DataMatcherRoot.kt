package unnamed

import android.content.SharedPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A migration of shared preferences into a data store: it applies while the preferences still
 * hold any of its keys (any key at all when keySet is null) and shouldRunMigration agrees with the
 * current data. migrate gets the preferences' view of those keys and the data and returns the new
 * data; cleanUp then removes the migrated keys.
 */
class DataMatcherRoot(
    @JvmField val sharedPreferences: Lazy<SharedPreferences>,
    @JvmField val keySet: Set<String>?,
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    migrate: suspend (SharedPreferencesView, Any?) -> Any?,
) {
    /** migrate in the compiled form its caller invokes: view, data and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val migrate: Function3<SharedPreferencesView, Any?, Continuation<Any?>, Any?> =
        migrate as Function3<SharedPreferencesView, Any?, Continuation<Any?>, Any?>

    suspend fun shouldMigrate(data: Any?): Boolean {
        if (!shouldRunMigration(data)) {
            return false
        }
        val preferences = sharedPreferences.value
        return if (keySet == null) preferences.all.isNotEmpty() else keySet.any { preferences.contains(it) }
    }

    /** shouldMigrate for a caller that passes its own continuation: the answer or the suspension marker. */
    fun test(data: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { shouldMigrate(data) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Removes the migrated keys (all keys when keySet is null) once the migration is done. */
    fun cleanUp() {
        val editor = sharedPreferences.value.edit()
        if (keySet == null) {
            editor.clear()
        } else {
            keySet.forEach { editor.remove(it) }
        }
        if (!editor.commit()) {
            throw IOException("Unable to delete migrated keys from SharedPreferences.")
        }
    }
}
