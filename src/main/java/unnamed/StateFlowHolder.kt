package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a single state cell that can be collected, read and updated.
 */
class StateFlowHolder {

    @JvmField val state: MutableStateFlow<Any?>

    constructor(kind: Byte) {
        // Any kind other than 1 starts from States, which the first update replaces.
        state = when (kind.toInt()) {
            1 -> MutableStateFlow<Any?>(FlagState(true))
            else -> MutableStateFlow<Any?>(States)
        }
    }

    constructor(count: Int) {
        state = MutableStateFlow<Any?>(IntArray(count))
    }

    suspend fun collect(sq: KeyedFlowCollector): Nothing {
        state.collect(sq)
    }

    val value: IndexHolder get() = state.value as IndexHolder

    fun updateState(pr: IndexHolder) {
        var previous: Any?
        var next: IndexHolder
        // Replace the current state unless it has a higher index or is terminal.
        do {
            previous = state.value
            val current = previous as IndexHolder
            // An equal index keeps the current value.
            next = when (current) {
                is ThrowableResult, States -> pr
                is TaggedPayload -> if (pr.index > current.index) pr else current
                is TerminalState -> current
                else -> current
            }
        } while (!state.compareAndSet(previous, next))
    }
}
