package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs commands synchronously, so a task's exception propagates to the caller of execute.
 */
public final class CallerThreadExecutor implements Executor {

    public final byte mode;

    public CallerThreadExecutor(byte mode){
        this.mode = mode;
    }

    // Every mode runs the task directly on the calling thread.
    @Override
    public final void execute(Runnable command) {
        switch(mode){
            case 0:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
