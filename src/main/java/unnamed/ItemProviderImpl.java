/*
 * An ImmediateEvent that carries one ItemSource fixed at construction.
 */
package unnamed;

public final class ItemProviderImpl implements ImmediateEvent {
    public final ItemSource source;

    public ItemProviderImpl(ItemSource source) {
        this.source = source;
    }
}
