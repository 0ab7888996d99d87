/*
 * Reads a list of map ids from one Firestore document after a sign-in step and offers them as a
 * suspending call and a StateFlow. fetchMapIds is a state machine: label 0 runs
 * readySignal.signInAnonymously, label 1 issues the document read, and label 2 turns the snapshot
 * into the list. loadMapIds wraps fetchMapIds, publishes a successful list to resultHolder and
 * turns errors into LoadFailure results.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads map ids from Firestore `maps/fmaps`, field `ids` (array of strings).
 */
class MapIdsLoader {
    @JvmField val firestore: FirebaseFirestore
    @JvmField val readySignal: MultiRoleHolder

    init {
        val instance = FirebaseFirestore.getInstance()
        val signal = MultiRoleHolder(6)
        firestore = instance
        readySignal = signal
    }

    fun fetchMapIds(completion: Continuation3<Any?>?): Any? {
        // Reuse the continuation when this call is being resumed.
        val continuation = if (completion is MapIdsContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            completion
        } else {
            MapIdsContinuation(this, completion)
        }
        var result = continuation.result
        val label = continuation.label
        var ids: List<*>? = null
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (label == 2) {
            ResultChecks.throwOnFailure(result)
        } else {
            if (label != 0) {
                if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                continuation.label = 1
                // Sign-in must finish before the read; if it completes without suspending, control
                // falls straight through to the read.
                if (readySignal::signInAnonymously.startCoroutineUninterceptedOrReturn(continuation) === suspended) {
                    return suspended
                }
            }
            val task = firestore.collection("maps").document("fmaps").get()
            continuation.label = 2
            result = TaskAwaiter.await(task, continuation)
            if (result === suspended) {
                return suspended
            }
        }
        val snapshot = result as com.google.firebase.firestore.DocumentSnapshot
        val value = snapshot.get("ids")
        if (value is List<*>) {
            ids = value
        }
        // A missing or non-list field yields an empty list rather than an error.
        if (ids == null) {
            return EmptyList.INSTANCE
        }
        val list = ArrayList<String>()
        // Non-string entries are dropped: ["a", 3, "b"] gives ["a", "b"].
        for (item in ids) {
            if (item is String) {
                list.add(item)
            }
        }
        return list
    }

    /** The ids of the last load, null until one has finished. */
    @JvmField val resultHolder = MutableStateFlow<List<*>?>(null)

    /**
     * Loads the ids into resultHolder. The outcome is a LoadSuccess with the ids, or a LoadFailure
     * with the error when the read failed (cancellation is rethrown); or COROUTINE_SUSPENDED.
     */
    fun load(completion: Continuation3<Any?>?): Any? = loadMapIds(completion)

    fun loadMapIds(completion: Continuation3<Any?>?): Any? {
        val block: suspend () -> Any? = {
            try {
                // Adapts the caller's continuation to Continuation3 so that fetchMapIds can
                // suspend and later resume it.
                val ids = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    fetchMapIds(object : Continuation3<Any?> {
                        override val context: CoroutineContext get() = c.context
                        override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                    })
                } as List<*>
                // resultHolder changes only on success; a failed load leaves the previous list in
                // place.
                resultHolder.value = ids
                LoadSuccess(ids)
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadFailure(e)
            }
        }
        // The block starts on the current thread without dispatching and returns its outcome or
        // COROUTINE_SUSPENDED.
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
