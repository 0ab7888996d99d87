package unnamed;

import java.util.concurrent.Callable;

/**
 * A delayed callable's due run: hands the callable to the dispatcher's executor, and its result or
 * failure completes the scheduled future through the completer.
 */
public final class CallableDispatchTask implements Runnable {
    public final ExecutorHolder dispatcher;
    public final Callable task;
    public final ConscryptKeyFactory completer;

    public CallableDispatchTask(ExecutorHolder dispatcher, Callable task, ConscryptKeyFactory completer) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        this.dispatcher.executor.execute(() -> {
            try {
                this.completer.onSuccess(this.task.call());
            } catch (Exception e) {
                this.completer.onFailure(e);
            }
        });
    }
}
