package unnamed;

/**
 * Makes the tracer of each new client stream, from what is known of the stream and the headers it
 * is sent with.
 */
public abstract class StreamTracerFactory {
    public abstract StreamEventTracer newTracer(StreamInfo info, Headers2 headers);
}
