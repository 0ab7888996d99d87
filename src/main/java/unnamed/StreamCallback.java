package unnamed;

/**
 * Takes the events of one call of a Firestore stream (headers, close) for that stream.
 */
public final class StreamCallback {
    public final StreamBase stream;

    public StreamCallback(StreamBase stream) {
        this.stream = stream;
    }
}
