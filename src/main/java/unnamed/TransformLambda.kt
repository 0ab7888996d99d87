package unnamed

import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The transform a preferences edit hands to DataStore.updateData (kind 1, Runner kind 11): copies
 * the stored preferences into a fresh mutable Scope2, runs the edit block on it ([edit], a compiled
 * suspend block taking the Scope2), then freezes and returns the copy. Started like a suspend
 * lambda: invoke(preferences, completion).
 */
class TransformLambda(
    @JvmField val edit: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {

    override fun invoke(preferences: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { transform(preferences) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun transform(preferences: Any?): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("No body for TransformLambda kind $kind")
        val current = preferences as Scope2
        @Suppress("UNCHECKED_CAST")
        val copy = Scope2(LinkedHashMap(current.entries as Map<Any?, Any?>), false)
        @Suppress("UNCHECKED_CAST")
        (edit as suspend (Scope2) -> Any?).invoke(copy)
        copy.freeze()
        return copy
    }
}

/**
 * DataStore.updateData for a hand-written state machine: the updated value now, or
 * COROUTINE_SUSPENDED when [continuation] will be resumed with it. [transform] is a compiled
 * suspend block (value, continuation).
 */
fun DataStore<*>.updateDataCps(transform: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    val store = this as DataStore<Any?>
    @Suppress("UNCHECKED_CAST")
    val block = transform as suspend (Any?) -> Any?
    val body: suspend () -> Any? = { store.updateData(block) }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}
