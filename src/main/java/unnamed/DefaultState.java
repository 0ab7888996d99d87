package unnamed;

/**
 * The default-state marker that SessionConfigSerializer.DEFAULT_STATE holds: a sentinel compared by
 * identity, so it never equals a real state value.
 */
public final class DefaultState {
    @Override
    public final String toString() {
        return "DefaultState";
    }
}
