/*
 * A mutable slot that pairs an index and a value with the SubscriptionState that owns it. Only the
 * owner is fixed.
 */
package unnamed;

public final class ListenerSlot {
    public final SubscriptionState owner;
    public int index;
    public Object value;

    public ListenerSlot(SubscriptionState owner, int n, Object object) {
        this.owner = owner;
        this.index = n;
        this.value = object;
    }
}
