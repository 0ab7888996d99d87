/*
 * A Reactive Streams Subscriber that also answers whether it accepts an item.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface ObjectFilter extends Subscriber {
    boolean accepts(Object item);
}
