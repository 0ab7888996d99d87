package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow: holders read and collect [source] but cannot set it. */
class ReadOnlyState<T>(val source: StateFlow<T>) {
    val value: T
        get() = source.value
}

fun <T> readOnly(flow: StateFlow<T>): ReadOnlyState<T> = ReadOnlyState(flow)
