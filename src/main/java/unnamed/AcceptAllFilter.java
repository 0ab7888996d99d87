/*
 * Shared singleton filter that accepts every dispatch context: isAllowedFor only fails fast on a
 * null context or a null default dispatcher, then returns true.
 */
package unnamed;

public final class AcceptAllFilter extends CoroutineContextBase {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final kotlinx.coroutines.CoroutineDispatcher policy = DispatcherHolder3.DEFAULT;

    @Override
    public final boolean isAllowedFor(kotlin.coroutines.CoroutineContext dispatchContext) {
        dispatchContext.getClass();
        policy.getClass();
        return true;
    }
}
