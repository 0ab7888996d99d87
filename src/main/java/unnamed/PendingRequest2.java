/*
 * A mutable record of a RequestListener, a long timestamp and a completed flag.
 */
package unnamed;

public final class PendingRequest2 extends Preconditions3 {
    public RequestListener listener;
    public long timestamp;
    public boolean completed;
}
