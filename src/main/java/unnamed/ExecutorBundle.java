package unnamed;

import java.util.concurrent.Executor;

/**
 * The transport's event scheduler: the executor events are stored on, the back-end registry, the
 * work scheduler that wakes the uploader, the event store and the guard its writes run under.
 */
public final class ExecutorBundle {
    public final Executor executor;
    public final LocalStore backendRegistry;
    public final ByteBufferSource scheduler;
    public final Repository repository;
    public final Repository guard;

    public ExecutorBundle(Executor executor, LocalStore backendRegistry, ByteBufferSource scheduler, Repository repository, Repository guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.repository = repository;
        this.guard = guard;
    }

    /**
     * On the executor: stores the event and wakes the work scheduler in one guarded section
     * (MultiCallback.getValue2); callback hears null, or the failure.
     */
    public final void schedule(TransportContext context, EventInternal event, ExceptionHandler callback) {
        this.executor.execute(() -> {
            try {
                this.guard.runCriticalSection(new MultiCallback(this, context, event, (byte) 12));
                callback.handle(null);
            } catch (RuntimeException e) {
                callback.handle(e);
            }
        });
    }
}
