package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor((byte) 0);
    public final byte kind;

    public InlineExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
