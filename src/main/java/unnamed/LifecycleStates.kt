package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Switch table over Lifecycle.Event: ordinals[event.ordinal] is the 1-based case number of the
 * event in LifecycleCallbacksAdapter (0 for ON_ANY, which no activity callback reports).
 */
object LifecycleStates {
    @JvmField
    val ordinals: IntArray = IntArray(Lifecycle.Event.values().size).also { table ->
        for (event in Lifecycle.Event.values()) {
            if (event != Lifecycle.Event.ON_ANY) table[event.ordinal] = event.ordinal + 1
        }
    }
}
