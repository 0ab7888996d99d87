/*
 * A single collector class serves three flow operators, and the secondary constructor used picks
 * which one. Each constructor stores its two helpers in the untyped slots [subject] and
 * [argument]. Each branch of emit casts them back to the types that constructor took. A value that
 * passes goes to [collector]; mode 0 and mode 1 forward the same value, while mode 2 forwards a
 * query result instead.
 */
package unnamed

/**
 * Collector used by three flow operators, chosen by [mode]:
 * 0 skips values equivalent to the previous one, 1 drops values until the condition
 * first fails, 2 emits the result of collecting [subject] with [argument] for each incoming set.
 */
class FlowCollectorAdapter private constructor(
    val mode: Byte,
    val collector: SuspendTransform,
    val subject: Any?,
    val argument: Any?,
) : Collector2 {

    /**
     * Mode 0 keeps the flow in subject and the comparison window in argument. The window holds the
     * last value that was emitted.
     */
    constructor(distinctTransform: TransformingFlow, compareWindow: ValueHolder7, collector: SuspendTransform) :
        this(0, collector, distinctTransform, compareWindow)

    constructor(collector: SuspendTransform, predicate: DatabaseDriver, function: FlowTransform) :
        this(2, collector, predicate, function)

    constructor(emittedFlag: BooleanHolder2, collector: Collector2, condition: suspend (Any?) -> Boolean) :
        this(1, collector, emittedFlag, condition)

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val compareWindow = argument as ValueHolder7
                val distinctTransform = subject as TransformingFlow
                val previous = compareWindow.value
                // The nullState sentinel means nothing has been emitted yet, so the first value
                // always passes. After that, a value is dropped when the transform returns true.
                // For example, with an equality transform, previous 3 and value 3 drop, while
                // previous 3 and value 4 emit and store 4.
                if (previous === StateConstants.nullState || !(distinctTransform.transform.invoke(previous, value) as Boolean)) {
                    compareWindow.value = value
                    collector.emit(value)
                }
            }
            1 -> {
                val emittedFlag = subject as BooleanHolder2
                if (emittedFlag.value) {
                    collector.emit(value)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val condition = argument as suspend (Any?) -> Boolean
                if (!condition.invoke(value)) {
                    // The flag lives in a shared holder. Once it is set, the early branch above
                    // forwards every later value without calling the condition again.
                    emittedFlag.value = true
                    collector.emit(value)
                }
            }
            else -> {
                // The cast only checks that the value is a Set; its contents are not used. Each
                // incoming set triggers a fresh run of the transform.
                value as Set<*>
                val result = androidx.room.util.performSuspending(subject as DatabaseDriver, true, false, argument as FlowTransform)
                collector.emit(result)
            }
        }
    }
}
