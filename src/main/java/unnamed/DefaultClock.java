package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread (the executor listener managers notify on when
 * they need no hop).
 */
public final class DefaultClock implements Executor {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
