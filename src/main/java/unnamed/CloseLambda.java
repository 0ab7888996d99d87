package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Close actions of callback flows, picked by kind: 2 takes the listener (second) off the tracker
 * of the constraint controller (first), and stops the tracking once it was the last one, as
 * ActionDispatcher kind 2 does.
 */
public final class CloseLambda implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CloseLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 2:
            default: {
                LiveStateHolder upstream = ((FilterBase) this.first).upstream;
                synchronized (upstream.lock) {
                    // Removal and emptiness check share the lock, so no listener can come in
                    // between; removing an absent listener stops nothing.
                    if (upstream.listeners.remove(this.second) && upstream.listeners.isEmpty()) {
                        upstream.onLastListenerRemoved();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
