package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The reusable-continuation slot of a dispatched continuation: null, the claimed marker
 * (DispatchedCoroutines.newState) while a resumer holds it, or the Throwable of a cancellation
 * postponed until the claim ends. FailOnComplete and EnumNameTables swap it.
 */
public class CancelState {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(CancelState.class, Object.class, "state");
    public static final long stateOffset;
    public volatile Object state;

    static {
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(CancelState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
