package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

// One Function1 shared by several call sites; kind selects the body that runs.
public final class Function1Dispatch implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Function1Dispatch(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        switch (this.kind) {
            default: {
                // Kind 6: a subscribed key that is among the changed ones adds the scopes stored
                // under it (one bare value or an ObjectSet) to the list in the holder.
                if (!((Set) this.first).contains(key)) {
                    return Unit.INSTANCE;
                }
                Object stored = ((SubscriptionManager) this.second).subscriptions.get(key);
                if (stored == null) {
                    return Unit.INSTANCE;
                }
                Ref.ObjectRef holder = (Ref.ObjectRef) this.third;
                if (holder.element == null) {
                    holder.element = new ArrayList();
                }
                ArrayList listeners = (ArrayList) holder.element;
                if (stored instanceof ObjectSet) {
                    ObjectSet set = (ObjectSet) stored;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    for (int i = 0; i < set.capacity; i++) {
                        if (ObjectSet.byteAt(metadata, i) < 128) {
                            listeners.add(elements[i]);
                        }
                    }
                } else {
                    listeners.add(stored);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
