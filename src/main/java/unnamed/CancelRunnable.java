package unnamed;

import java.util.Collection;
import java.util.concurrent.Future;

/**
 * Runs after a retriable stream commits to one substream (outside the stream's lock): the other
 * substreams are cancelled, pending retry and hedge timers stopped, and the stream leaves its
 * channel's set of uncommitted streams; the last one to leave a shut-down channel shuts its delayed
 * transport down.
 */
public final class CancelRunnable implements Runnable {
    public final RetriableStream stream;
    public final Collection substreams;
    public final PointerTracker winner;
    public final Future retryFuture;
    public final Future hedgingFuture;

    public CancelRunnable(RetriableStream stream, Collection substreams, PointerTracker winner, Future retryFuture, Future hedgingFuture) {
        this.stream = stream;
        this.substreams = substreams;
        this.winner = winner;
        this.retryFuture = retryFuture;
        this.hedgingFuture = hedgingFuture;
    }

    @Override
    public final void run() {
        for (Object substream : this.substreams) {
            if (substream != this.winner) {
                ((PointerTracker) substream).handler.onError(RetriableStream.THROWN_AWAY_STREAM_CANCEL);
            }
        }
        if (this.retryFuture != null) {
            this.retryFuture.cancel(false);
        }
        if (this.hedgingFuture != null) {
            this.hedgingFuture.cancel(false);
        }
        InternalChannel channel = (InternalChannel) this.stream.channelBuilder.executor;
        SocketConnection uncommitted = channel.connection;
        Status2 shutdownStatus = null;
        synchronized (uncommitted.lock) {
            java.util.HashSet streams = (java.util.HashSet) uncommitted.listeners;
            streams.remove(this.stream);
            if (streams.isEmpty()) {
                shutdownStatus = (Status2) uncommitted.status;
            }
        }
        if (shutdownStatus != null) {
            ((java.util.function.Consumer) uncommitted.holder).accept(shutdownStatus);
        }
    }
}
