package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sequence body of a LongSet's iterator (run by the sequence builder of IterableSource kind 1):
 * the overflow values first, which all lie below base, then the bits of low (base + i) and of high
 * (base + 64 + i), so the values come in ascending order.
 */
class LongSetIterator(
    @JvmField val set: LongSet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<SequenceScope<Long>, Continuation<Unit>, Any?> {
    override fun invoke(scope: SequenceScope<Long>, continuation: Continuation<Unit>): Any? {
        val body: suspend SequenceScope<Long>.() -> Unit = {
            val overflow = set.overflow
            if (overflow != null) {
                for (element in overflow) {
                    yield(element)
                }
            }
            val low = set.low
            if (low != 0L) {
                for (index in 0 until 64) {
                    if (low and (1L shl index) != 0L) {
                        yield(set.base + index)
                    }
                }
            }
            val high = set.high
            if (high != 0L) {
                for (index in 0 until 64) {
                    if (high and (1L shl index) != 0L) {
                        yield(set.base + 64 + index)
                    }
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
