package unnamed;

/** The call counts of a channel: calls that ended with an OK status, and calls that failed. */
public final class CallCounters {
    public final LongCounter succeeded = new LongCounter();
    public final LongCounter failed = new LongCounter();
}
