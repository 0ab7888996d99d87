/*
 * Provides EmptyResult.INSTANCE on every getResult call; callback is never read here.
 */
package unnamed;

public final class EmptyStateProvider extends ModifierNode implements ResultProvider3 {
    public DispatchFunction1 callback;

    @Override
    public final Object getResult() {
        return EmptyResult.INSTANCE;
    }
}
