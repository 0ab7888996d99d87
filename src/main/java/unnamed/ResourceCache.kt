package unnamed

import android.util.TypedValue

/** Per-thread scratch values for resource look-ups, so a look-up allocates no TypedValue. */
object ResourceCache {
    @JvmField
    val typedValues: ThreadLocal<TypedValue> = ThreadLocal.withInitial { TypedValue() }
}
