package unnamed;

/**
 * Receives responses one at a time: apply hands on one response, flush delivers the closing
 * (synthetic) response.
 */
public interface ResponseSink {
    void apply(ResponseInfo info);

    void flush();
}
