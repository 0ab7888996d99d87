package unnamed;

/**
 * The delayed-task heap of a ScheduledEventLoop; time is the loop's time at the last scheduling,
 * below which no deadline is set.
 */
public final class DelayedTaskHeap extends IndexedMinHeap {
    public long time;
}
