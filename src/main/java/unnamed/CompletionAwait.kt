package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends until this completion is complete (CompletionSuperclass.await in its compiled form),
 * then gives its value or throws its failure.
 */
suspend fun CompletionSuperclass.awaitCompletion(): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        await(object : Continuation3<Any?> {
            override val context: CoroutineContext
                get() = cont.context

            override fun resumeWith(result: Result<Any?>) {
                cont.resumeWith(result)
            }
        })
    }
