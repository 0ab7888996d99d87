package unnamed;

/**
 * Listens to the gRPC call of one Firestore stream (channel's bidirectional streaming call, kept
 * in call[0] once it is made) and hands each event to the stream's worker queue through observer:
 * headers are logged there, each message goes to the stream's listener and one more message is
 * asked for, and the close closes the stream with its status.
 */
public final class CallListener extends BlendModeNames {
    public final DatastoreContext channel;
    public final StreamCallback observer;
    public final ResponseListener[] call;

    public CallListener(DatastoreContext channel, StreamCallback observer, ResponseListener[] call) {
        this.channel = channel;
        this.observer = observer;
        this.call = call;
    }

    /** The headers reach the stream's header logging as received metadata (name and value bytes in turn). */
    @Override
    public void onHeaders(Headers2 headers) {
        HeaderMetadata received = new HeaderMetadata();
        received.keysAndValues = headers.namesAndValues.toArray();
        received.size = headers.namesAndValues.size() / 2;
        this.observer.stream.queue.enqueue(new DispatchRunnable3(this.observer, received, (byte) 0));
    }

    @Override
    public void onMessage(Object message) {
        StreamBase stream = this.observer.stream;
        stream.queue.enqueue(() -> stream.listener.onMessage(message));
        this.call[0].onProgress(1);
    }

    public void onClose(Status2 status, Headers2 trailers) {
        this.observer.stream.queue.enqueue(new DispatchRunnable3(this.observer, status, (byte) 1));
    }
}
