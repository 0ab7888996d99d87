package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * An iterator whose values come from a suspend block: the block runs until it emits a value, which
 * hasNext/next hand out; the block goes on only when the next value is asked for.
 */
open class SetIterator : Iterator<Any?>, Continuation<Unit> {
    private var state = NOT_READY
    private var nextValue: Any? = null

    @JvmField
    var nextStep: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                NOT_READY -> {}
                READY -> return true
                DONE -> return false
                else -> throw IllegalStateException("Unexpected state of the iterator: $state")
            }
            // Marked failed while the block runs: a throw from it leaves the iterator unusable.
            state = FAILED
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? {
        if (state == NOT_READY && !hasNext()) {
            throw NoSuchElementException()
        }
        if (state != READY) {
            throw NoSuchElementException()
        }
        state = NOT_READY
        val result = nextValue
        nextValue = null
        return result
    }

    /** Hands value to the reader and suspends the block until the following value is asked for. */
    suspend fun emit(value: Any?) {
        nextValue = value
        state = READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        state = DONE
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    companion object {
        private const val NOT_READY = 0
        private const val READY = 1
        private const val DONE = 2
        private const val FAILED = 3

        /** An iterator over what block emits, with the iterator as the block's receiver. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun iterate(block: Any?): SetIterator {
            val iterator = SetIterator()
            iterator.nextStep = (block as suspend SetIterator.() -> Unit).createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }
    }
}
