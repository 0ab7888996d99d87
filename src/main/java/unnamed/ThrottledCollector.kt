/*
 * Passes each value to source wrapped in an IndexedValue with delayMillis as its index, then
 * yields so other coroutines run before the next value.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ThrottledCollector(open val source: CompletionHandler, open val delayMillis: Int) : SuspendTransform {

    override fun transform(value: Any?, continuation: Continuation3<*>?) = suspend { collect(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation3<Unit>)

    suspend fun collect(value: Any?) {
        source.emit(IndexedValue(delayMillis, value))
        kotlinx.coroutines.yield()
    }
}
