/*
 * Closeable resource whose execute takes a flag, a two-argument Kotlin function and a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineResource extends AutoCloseable
{
    Object execute(final boolean p0, final Function2 p1, final InterceptedContinuation2 p2);
}
