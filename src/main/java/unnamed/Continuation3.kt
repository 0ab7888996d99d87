package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The project's name for a Continuation: one entry point whose Result carries either a value or a
 * failure. Every Continuation3 is a kotlin.coroutines.Continuation, so Kotlin suspend functions and
 * kotlinx.coroutines can resume it.
 */
public interface Continuation3<in T> : Continuation<T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public override val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    public override fun resumeWith(result: Result<T>)
}
