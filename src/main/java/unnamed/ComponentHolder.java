package unnamed;

/**
 * Four slots that merged callers fill with their collaborators, each casting a slot to the type
 * it expects. Kind 0, the index backfiller: first the persistence, second the supplier of the
 * current user's index manager, third the supplier of the local documents view (ProviderSupplier
 * kinds 1 and 0), fourth the scheduler. Kind 1, the transport work initializer: first the
 * executor, second the work scheduler, third the event store, fourth the synchronization guard.
 */
public final class ComponentHolder {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComponentHolder(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
