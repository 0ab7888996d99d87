/*
 * Registers a pending completion source with a ReviewServiceConnector and then has the connector
 * bind and run a request, all under the connector's lock.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends TaskRunnable3 {
    public final TaskCompletionSource pendingTask;
    public final TaskRunnable3 request;
    public final ReviewServiceConnector owner;

    /**
     * The first completion source goes to the base TaskRunnable3; the second is the one the owner
     * tracks.
     */
    public ServiceConnectTask(final ReviewServiceConnector owner, final TaskCompletionSource taskCompletionSource, final TaskCompletionSource taskCompletionSource2, final TaskRunnable3 connectRequest) {
        super(taskCompletionSource);
        this.owner = owner;
        this.pendingTask = taskCompletionSource2;
        this.request = connectRequest;
    }

    @Override
    public final void doWork() {
        synchronized (this.owner.lock) {
            this.owner.taskSources.add(this.pendingTask);
            this.pendingTask.getTask().addOnCompleteListener(new KeyTemplateBuilder(this.owner, this.pendingTask, (byte)5, false));
            // requestCount counts calls. A count already above zero only logs a warning, and the
            // request still runs.
            if (this.owner.requestCount.getAndIncrement() > 0) {
                this.owner.logger.warn("Already connected to the service.");
            }
            ReviewServiceConnector.bindAndRun(this.owner, this.request);
        }
    }
}
