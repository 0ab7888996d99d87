package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Same shape as Continuation: one entry point whose Result carries either a value or a failure.
 */
public interface Continuation3<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    public fun resumeWith(result: Result<T>)
}
