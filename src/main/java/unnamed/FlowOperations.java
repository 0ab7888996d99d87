/*
 * Declares flow operations in the compiled Kotlin suspend shape: each method taking a Continuation
 * returns either its result or the coroutine suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FlowOperations {
    /**
     * The flow the suspending operations act on.
     */
    SuspendingAction getFlow();
    Object awaitFirst(Continuation<? super Integer> continuation);
    /** awaitFirst for a compiled state machine that passes itself as the continuation. */
    default Object awaitFirst(Continuation3 continuation) {
        return awaitFirst((Continuation<? super Integer>) continuation);
    }
    Object collectLatest(Function2 block, Continuation continuation);
    Object mapWith(Function1 options, Continuation continuation);
    Object observeOn(Continuation<? super Integer> listener);
}
