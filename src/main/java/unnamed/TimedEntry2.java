/*
 * Adds one mutable long, timeoutMillis, which starts at zero, to CollectionUtils3.
 */
package unnamed;

public final class TimedEntry2 extends CollectionUtils3 {
    public long timeoutMillis;
}
