package unnamed;

/** A channel (or subchannel) whose calls are counted in counters as they end. */
public final class TracedChannel {
    public final CallCounters counters = new CallCounters();
}
