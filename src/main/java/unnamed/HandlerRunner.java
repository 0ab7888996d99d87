package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on the thread of handler by posting it to the handler's queue. kind is the merged
 * class's id (0 for a plain handler executor).
 */
public final class HandlerRunner implements Executor {
    public final Handler handler;
    public final byte kind;

    public HandlerRunner(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
