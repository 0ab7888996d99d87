/*
 * An Executor whose variant byte picks how the stable object dispatches work: 0 posts to a
 * LooperHandler, 1 wraps the task in RunnableWrapper and hands it to another Executor, and any
 * other value posts to a TaskDispatcher3's mainHandler.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final byte variant;
    public final Object stable;

    public DispatchingExecutor(Looper looper) {
        this.variant = 0;
        this.stable = new LooperHandler(looper, (byte) 2);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                ((LooperHandler) this.stable).post(runnable);
                return;
            case 1:
                ((Executor) this.stable).execute(new RunnableWrapper(runnable, (byte) 1));
                return;
            default:
                ((TaskDispatcher3) this.stable).mainHandler.post(runnable);
                return;
        }
    }

    /**
     * The caller must pass a stable object matching variant, or execute throws ClassCastException.
     */
    public DispatchingExecutor(Object stable, byte variant) {
        this.variant = variant;
        this.stable = stable;
    }
}
