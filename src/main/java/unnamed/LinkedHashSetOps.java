/*
 * Collection builder backed by a LinkedHashSet, so elements keep the order of their first
 * insertion and duplicates are dropped. The descriptor wraps the provider's events with kind 1,
 * and construction throws if those events are null.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class LinkedHashSetOps extends BaseHolder {
    public final CollectionKindName delegate;

    public LinkedHashSetOps(Dispatcher2 provider) {
        super(provider);
        this.delegate = new CollectionKindName(Objects.requireNonNull(provider.getEvents()), (byte) 1);
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return this.delegate;
    }

    @Override
    public final Object newBuilder() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        return linkedHashSet;
    }

    @Override
    public final Object toResult(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        // getClass() is called only so that a null builder throws NullPointerException.
        linkedHashSet.getClass();
        return linkedHashSet;
    }

    @Override
    public final int builderSize(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();
        return linkedHashSet.size();
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();
        linkedHashSet.add(obj2);
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }
}
