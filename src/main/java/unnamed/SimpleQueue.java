package unnamed;

/**
 * A queue of items between a producer and a consumer: offer adds (false when full), poll takes
 * the oldest item or null when empty.
 */
public interface SimpleQueue {
    boolean offer(Object item);

    Object poll();

    boolean isEmpty();

    void clear();
}
