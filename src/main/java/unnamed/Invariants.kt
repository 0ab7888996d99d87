package unnamed

import java.util.Locale

/**
 * Internal consistency checks: a failed check is a bug, reported as an AssertionError.
 */
object Invariants {
    @JvmStatic
    fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) {
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(Locale.ROOT, format, *args))
        }
    }
}
