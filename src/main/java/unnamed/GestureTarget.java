package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A node that moves its content by a gesture amount: the scroll-by action launches scrollBy in the
 * node's scope.
 */
public interface GestureTarget {
    CoroutineScope getScope();

    /** Suspends until the content has moved by x and y pixels. */
    Object scrollBy(float x, float y, Continuation<? super Unit> continuation);
}
