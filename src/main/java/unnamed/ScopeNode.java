package unnamed;

import java.util.Set;

/**
 * Stands in the remembered list for a scope whose composition was paused: the observers it
 * remembered meanwhile wait in children (each a Slot2) and are told they are remembered only when
 * this node is. Forgetting or abandoning the node itself needs nothing more, since its children
 * are dispatched on their own.
 */
public final class ScopeNode implements LifecycleObserver {
    public final Set abandoning;
    public final ObjectArrayList children = new ObjectArrayList(new Slot2[16]);

    public ScopeNode(Set abandoning) {
        this.abandoning = abandoning;
    }

    /** Remembered: each waiting observer leaves the abandon set and is remembered, in order. */
    @Override
    public final void onDestroy() {
        Object[] elements = this.children.elements;
        int size = this.children.size;
        for (int i = 0; i < size; i++) {
            LifecycleObserver observer = ((Slot2) elements[i]).target;
            this.abandoning.remove(observer);
            observer.onDestroy();
        }
    }

    /** Forgotten: the children are forgotten through their own entries. */
    @Override
    public final void onResume() {
    }

    /** Abandoned: the children are abandoned through the abandon set. */
    @Override
    public final void onCreate() {
    }
}
