package unnamed;

/**
 * Counts the data frames written in one flow-control pass, so the frames are flushed only when
 * any were written.
 */
public final class WriteCounter {
    public int count;
}
