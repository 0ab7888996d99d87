package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Starts the screen's one-time work: the app-wide lock makes only the first start launch, the job
 * runs in the activity scope held by scopeHolder, and onReady runs when the pending step is done.
 */
public final class MapsCoordinator {
    public final Flag lock;
    public final MultiTypeHolder scopeHolder;
    public final Function0 onReady;
    /** The launched start job; cancelled and cleared when the screen is destroyed. */
    public JobHandle startHandle;
    public Object pending;

    public MapsCoordinator(Flag lock, MultiTypeHolder scopeHolder, Function0 onReady) {
        this.lock = lock;
        this.scopeHolder = scopeHolder;
        this.onReady = onReady;
    }
}
