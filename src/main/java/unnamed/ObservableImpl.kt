package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An observable value: readers get the latest value, and collectors are handed every new value
 * (the current one first) for as long as they stay active.
 */
class ObservableImpl(initial: Any?) {
    private val state = MutableStateFlow(initial)

    var value: Any?
        get() = state.value
        set(v) {
            state.value = v
        }

    companion object {
        /** Hands the observable's values to collector until the calling coroutine is cancelled. */
        @JvmStatic
        suspend fun collect(observable: ObservableImpl, collector: SinkCollector): Nothing {
            observable.state.collect(collector)
        }
    }
}
