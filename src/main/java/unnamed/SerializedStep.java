package unnamed;

import java.util.concurrent.Executor;

/**
 * Target of PendingWorkRunnable's default kind: work whose step is queued on its serializing
 * executor (as BoundThunk kind 25) and run there. Nothing builds that kind.
 */
public abstract class SerializedStep {
    public final Executor executor;

    public SerializedStep(Executor executor) {
        this.executor = executor;
    }

    /** The step run on the serializing executor. */
    public abstract void runStep();
}
