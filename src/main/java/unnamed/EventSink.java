/*
 * Single-method callback that receives a DownstreamSubscriber.
 */
package unnamed;

public interface EventSink {
    void accept(DownstreamSubscriber observer);
}
