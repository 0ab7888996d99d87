package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final TaskRunner runner;
    public final Executor executor;

    public ExecutorBinding(TaskRunner runner, Executor executor) {
        this.runner = runner;
        this.executor = executor;
    }
}
