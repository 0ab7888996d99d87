/*
 * Interface with a single method that reports a timestamp as a long.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
