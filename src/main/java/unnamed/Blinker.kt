package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A blinking indicator (a text cursor): [level] is its visibility, 1 shown and 0 hidden; the
 * BackgroundTask blink loop toggles it while [blinking] is set.
 */
class Blinker(@JvmField var blinking: Boolean) {
    @JvmField
    val level = Level()

    /** The current visibility level, observable by whoever draws the indicator. */
    class Level {
        private val state = MutableStateFlow(0.0f)

        val flow: StateFlow<Float>
            get() = state

        fun get(): Float = state.value

        fun set(value: Float) {
            state.value = value
        }
    }
}
