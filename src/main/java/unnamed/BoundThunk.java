package unnamed;

/**
 * A Runnable bound to its target; only kind 25 is built: the step of a SerializedStep, queued on
 * its serializing executor by PendingWorkRunnable's default kind.
 */
public final class BoundThunk implements Runnable {
    public final byte kind;
    public final Object target;

    public BoundThunk(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SerializedStep) this.target).runStep();
    }
}
