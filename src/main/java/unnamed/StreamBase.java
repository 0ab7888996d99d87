package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A Firestore stream's life cycle on the worker queue: its state (Initial, Starting, Open,
 * Healthy, Error, Backoff), the listener told of opens and closes, and the health check that marks
 * an open stream healthy after a while.
 */
public class StreamBase {
    public StreamState state = StreamState.Initial;
    public final TaskQueue queue;
    public final StreamListener listener;
    public ScheduledFuture healthCheckTask;

    public StreamBase(TaskQueue queue, StreamListener listener) {
        this.queue = queue;
        this.listener = listener;
    }

    /** Open, whether or not it is known to be healthy yet. */
    public final boolean isOpen() {
        return this.state == StreamState.Open || this.state == StreamState.Healthy;
    }

    /** Started and not closed: waiting to open, open, or waiting out a backoff. */
    public final boolean isStarted() {
        return this.state == StreamState.Starting || this.state == StreamState.Backoff || isOpen();
    }

    /**
     * Closes the started stream: a pending health check is dropped, the stream takes finalState
     * (Error when status is not OK) and the listener is told with status.
     */
    public final void close(StreamState finalState, Status2 status) {
        Checks.hardAssert(isStarted(), "Only started streams should be closed.");
        Checks.hardAssert(finalState == StreamState.Error || status.isOk(), "Can't provide an error when not in an error state.");
        this.queue.checkOnQueue();
        if (this.healthCheckTask != null) {
            this.healthCheckTask.cancel(false);
            this.healthCheckTask = null;
        }
        this.state = finalState;
        this.listener.onClose(status);
    }
}
