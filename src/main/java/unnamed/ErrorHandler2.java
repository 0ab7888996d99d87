/*
 * Coroutine context element that receives a throwable together with the context it arose in;
 * implementations may throw reflection exceptions.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.lang.reflect.InvocationTargetException;

public interface ErrorHandler2 extends CoroutineContext.Element {
    void handleError(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException;
}
