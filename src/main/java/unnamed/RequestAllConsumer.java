/*
 * A singleton consumer that gives each Reactive Streams subscription Long.MAX_VALUE, which means
 * unbounded demand.
 */
package unnamed;

import org.reactivestreams.Subscription;

public enum RequestAllConsumer implements Consumer2 {
    INSTANCE;

    @Override
    public final void accept(Object subscription) {
        ((Subscription) subscription).request(Long.MAX_VALUE);
    }
}
