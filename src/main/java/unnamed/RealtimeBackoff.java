package unnamed;

import java.util.Date;

/**
 * Remote config's real-time stream backoff, kept while the updater lives: when the next stream
 * attempt may start (0, the epoch, while no backoff is set).
 */
public final class RealtimeBackoff {
    public long endMillis;

    /** The end of the backoff as a Date (data). */
    public final synchronized TypedBuffer getCurrent() {
        TypedBuffer current = new TypedBuffer((byte) 0);
        current.data = new Date(this.endMillis);
        return current;
    }
}
