package unnamed;

/**
 * A call made on a retriable stream before it committed to one attempt: RetriableStream keeps it
 * and replays it on every substream (attempt) it starts.
 */
public interface SubstreamAction {
    void accept(PointerTracker substream);
}
