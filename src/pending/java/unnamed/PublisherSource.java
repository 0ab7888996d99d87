/*
 * Adapts one of several source kinds into a backpressured Flowable, chosen by the kind byte when a
 * subscriber arrives. Kind 0 feeds an EventSink through an emitter subscription. Kind 1 emits an
 * array, kind 2 iterates an IndexedList, kind 3 forwards a ParcelReader2, and any other kind
 * attaches to a ListenerSubscription. Array and iterator sources use a separate subscription class
 * when the subscriber is an ObjectFilter. Failures before subscription go through
 * ErrorReporter2.throwIfFatal and then reach the subscriber as an EmptySubscription error.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

import java.util.Iterator;

public final class PublisherSource extends AbstractFlowable
{
    /**
     * Fixes both the branch in subscribeActual and the type source is cast to.
     */
    public final byte kind;
    public final Object source;

    public PublisherSource(final Object source, final byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }
    
    public static void subscribeIterator(final Subscriber subscriber, final Iterator iterator) {
        boolean hasNext;
        try {
            // hasNext runs before any subscription exists, so a throwing iterator produces only an
            // error signal.
            hasNext = iterator.hasNext();
        }
        catch (Throwable t) {
            ErrorReporter2.throwIfFatal(t);
            EmptySubscription.error(t, subscriber);
            return;
        }
        // An empty iterator completes the subscriber at once, without creating an
        // IteratorSubscription.
        if (!hasNext) {
            EmptySubscription.complete(subscriber);
            return;
        }
        // The byte passed to IteratorSubscription is 0 for an ObjectFilter subscriber and 1
        // otherwise.
        if (subscriber instanceof ObjectFilter) {
            subscriber.onSubscribe(new IteratorSubscription((ObjectFilter)subscriber, iterator, (byte)0));
            return;
        }
        subscriber.onSubscribe(new IteratorSubscription(subscriber, iterator, (byte)1));
    }
    
    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        switch (this.kind) {
            default: {
                ((ListenerSubscription)source).attach(new ListenerAdapter(subscriber));
                return;
            }
            case 3: {
                ((ParcelReader2)source).subscribe(new ForwardingSubscriber(subscriber));
                return;
            }
            case 2: {
                Iterator iterator;
                try {
                    // A throwing iterator() call ends the subscription with an error, and nothing
                    // is iterated.
                    iterator = ((IndexedList)source).iterator();
                }
                catch (Throwable t) {
                    ErrorReporter2.throwIfFatal(t);
                    EmptySubscription.error(t, subscriber);
                    return;
                }
                subscribeIterator(subscriber, iterator);
                return;
            }
            case 1: {
                final Object[] array = (Object[])source;
                // The ObjectFilter branch uses ArraySubscription, and other subscribers use
                // ArrayInputSubscription over the same array.
                if (subscriber instanceof ObjectFilter) {
                    subscriber.onSubscribe(new ArraySubscription((ObjectFilter)subscriber, array));
                }
                else {
                    subscriber.onSubscribe(new ArrayInputSubscription(subscriber, array));
                }
                return;
            }
            case 0: {
                // The emitter class is chosen from this ordinal: 0 SourceWrapper2, 1 and 3
                // BackpressureSubscriber with bytes 1 and 0, 4 DrainingEmitter, and any other
                // value BufferedEmitter with DEFAULT_BUFFER_SIZE.
                final int mode = HashUtils.modeOrdinal(3);
                DownstreamSubscriber emitter;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode == 3) {
                            emitter = new BackpressureSubscriber(subscriber, (byte)0);
                        }
                        else if (mode != 4) {
                            emitter = new BufferedEmitter(subscriber, AbstractFlowable.DEFAULT_BUFFER_SIZE);
                        }
                        else {
                            emitter = new DrainingEmitter(subscriber);
                        }
                    }
                    else {
                        emitter = new BackpressureSubscriber(subscriber, (byte)1);
                    }
                }
                else {
                    emitter = new SourceWrapper2(subscriber);
                }
                // onSubscribe runs before the sink starts, so the subscriber already holds the
                // emitter when items may arrive.
                subscriber.onSubscribe(emitter);
                try {
                    ((EventSink)source).accept(emitter);
                }
                catch (Throwable t2) {
                    // A throw from the sink is reported through the emitter after throwIfFatal,
                    // not thrown from subscribeActual.
                    ErrorReporter2.throwIfFatal(t2);
                    emitter.reportError(t2);
                }
                return;
            }
        }
    }
}
