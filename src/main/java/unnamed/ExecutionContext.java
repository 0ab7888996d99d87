package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One outgoing call of a channel: the method it calls (which also decodes the answers), the executor
 * its callbacks run on, its options, where its stream comes from, the executor that runs its
 * deadline timer and the tracer that counts the calls that ended. The context current at creation
 * is the scope its callbacks run in.
 */
public final class ExecutionContext extends ResponseListener {
    public static final Object SENTINEL = new Object();
    public static final double NANOS_PER_SECOND = (double) TimeUnit.SECONDS.toNanos(1);

    public final Request2 decoder;
    public final Executor executor;
    public final CallConfig attributes;
    public final DiskCacheHolder streamProvider;
    public final ScheduledExecutorService deadlineExecutor;
    public final BoundsHolder backing;
    public final ContextHolder scope;
    public Object callSettings;
    // The call's stream. It takes the deadline details and the status that ends the call.
    public EventSink2 listener;
    public EventSink2 errorHandler;
    public ScheduledFuture deadlineFuture;
    // Set once the call is closing, so exit() may drop what the call still holds.
    public volatile boolean active;

    public ExecutionContext(Request2 method, Executor executor, CallConfig callConfig, DiskCacheHolder streamProvider, ScheduledExecutorService deadlineExecutor, BoundsHolder callsTracer) {
        this.decoder = method;
        this.executor = executor;
        this.attributes = callConfig;
        this.streamProvider = streamProvider;
        this.deadlineExecutor = deadlineExecutor;
        this.backing = callsTracer;
        this.scope = ContextHolder.getCurrent();
    }

    // Stops the deadline timer once the call has ended.
    public final void exit() {
        ScheduledFuture future = this.deadlineFuture;
        if (future != null) {
            future.cancel(false);
        }
    }
}
