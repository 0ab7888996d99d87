package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the continuations that compiled suspend functions and lambdas keep their state in.
 * invokeSuspend runs the state machine on from where it stopped. resumeWith runs it and, once it
 * finishes, resumes the completion with the outcome; a chain of such frames is unwound in a loop
 * rather than by recursion, and each finished frame releases its intercepted wrapper.
 */
abstract class ContinuationContext(val completion: Continuation3<Any?>?) : Continuation3<Any?>, java.io.Serializable {
    /** Returns the result, or COROUTINE_SUSPENDED when the frame suspended again. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun releaseIntercepted() {
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        // Frames receive a failure in Kotlin's raw form, which ResultKt.throwOnFailure recognises.
        var param: Any? = result.getOrElse { ResultUtils.kotlinFailure(it) }
        while (true) {
            val completion = checkNotNull(current.completion) { "Trying to resume a continuation without completion" }
            var failure: Throwable? = null
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                failure = exception
                null
            }
            current.releaseIntercepted()
            if (completion is ContinuationContext) {
                current = completion
                param = if (failure != null) ResultUtils.kotlinFailure(failure) else outcome
            } else {
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
