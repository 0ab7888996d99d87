/*
 * A constraint filter base that keeps an upstream LiveStateHolder and builds its flow from a
 * UriCoroutine bound to this filter.
 */
package unnamed;

public abstract class FilterBase implements ResultFactory2 {
    public final LiveStateHolder upstream;

    public FilterBase(LiveStateHolder liveStateHolder) {
        this.upstream = liveStateHolder;
    }

    public int getPriority() {
        return 7;
    }

    /**
     * Any NetworkState that is not connected, not metered or blocked is rejected; for example,
     * connected but unmetered is rejected.
     */
    public boolean isRejected(Object obj) {
        NetworkState state = (NetworkState) obj;
        return !state.connected || !state.metered || state.blocked;
    }

    @Override
    public final CallbackFlowBuilder create(androidx.work.Constraints request) {
        return AppPaths.createSharedFlow(new UriCoroutine(this, null, (byte) 4));
    }
}
