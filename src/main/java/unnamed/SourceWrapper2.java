/*
 * Passes the given Reactive Streams subscriber unchanged to the base subscriber class.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class SourceWrapper2 extends DownstreamSubscriber {
    public SourceWrapper2(Subscriber source) {
        super(source);
    }
}
