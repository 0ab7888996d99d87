package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Operations on the flow from getFlow. Each result comes back as a plain Object.
 */
public interface FlowOperations {
    SuspendingAction getFlow();
    Object awaitFirst(InterceptedContinuation2 continuation);
    Object collectLatest(Function2 block, InterceptedContinuation2 continuation);
    Object mapWith(Function1 options, InterceptedContinuation2 continuation);
    Object observeOn(ValueUpdateLambda listener);
}
