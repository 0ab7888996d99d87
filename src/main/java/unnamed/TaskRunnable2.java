package unnamed;

/**
 * Closes a stream's listener with a final status, progress and trailers. Kind 1: an HTTP/2
 * stream's, once its deframer has closed (DeframerListener.closeListener). Kind 2: a retriable
 * stream's closing, run on its serializing executor once no substream is in flight; the stream is
 * marked closed first, so no later ready callback reaches the listener.
 */
public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Status2 status;
    public final DeliveryOutcome outcome;
    public final Headers2 headers;

    public TaskRunnable2(Object owner, Status2 status, DeliveryOutcome outcome, Headers2 headers, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.status = status;
        this.outcome = outcome;
        this.headers = headers;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ((DeframerListener) this.owner).closeListener(this.status, this.outcome, this.headers);
            return;
        }
        RetriableStream stream = (RetriableStream) this.owner;
        stream.isRetryEnabled = true;
        stream.listener.dispatch(this.status, this.outcome, this.headers);
    }
}
