package unnamed;

/**
 * The view state a ViewStateOwner holds: its config, marked dirty when the state must be applied
 * again, and an optional listener told that an update is pending.
 */
public final class OwnedViewState {
    public final ViewStateConfig config;
    public final PendingListener listener;

    public OwnedViewState(ViewStateConfig config, PendingListener listener) {
        this.config = config;
        this.listener = listener;
    }
}
