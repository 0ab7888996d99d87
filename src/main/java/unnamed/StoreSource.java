package unnamed;

/**
 * The source a kind-24 MultiRoleHolder is built over (kept as its primary, with
 * EmptyState.INSTANCE as the not-yet-filled secondary). No caller reads members of it.
 */
public interface StoreSource {
}
