package unnamed;

/**
 * The listen sequence of a persistence: the last sequence number handed to a transaction. Each
 * transaction takes the next number by advancing it.
 */
public final class QueryHandler {
    public long nextSequence;
}
