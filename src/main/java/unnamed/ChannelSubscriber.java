/*
 * Publisher wrapper that lazily attaches one live QueueDrainSubscriber2 to a downstream flowable.
 * Subscriptions go straight to the wrapped publisher. ensureSubscribed installs a fresh
 * subscriber, tagged with this instance's generation, into the shared latestState reference
 * whenever the stored one is missing or terminated.
 */
package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ChannelSubscriber extends AbstractFlowable {
    public final Publisher publisher;
    public final int generation;
    public final AbstractFlowable downstream;
    public final AtomicReference latestState;

    public ChannelSubscriber(Publisher channelPublisher, AbstractFlowable abstractFlowable, AtomicReference atomicReference, int i) {
        this.publisher = channelPublisher;
        this.downstream = abstractFlowable;
        this.latestState = atomicReference;
        this.generation = i;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        this.publisher.subscribe(subscriber);
    }

    public final void ensureSubscribed() {
        AtomicBoolean atomicBoolean;
        QueueDrainSubscriber2 queueDrainSubscriber2;
        outer:
        while (true) {
            AtomicReference atomicReference = this.latestState;
            queueDrainSubscriber2 = (QueueDrainSubscriber2) atomicReference.get();
            if (queueDrainSubscriber2 != null && !queueDrainSubscriber2.isTerminated()) {
                break;
            }
            QueueDrainSubscriber2 queueDrainSubscriber22 = new QueueDrainSubscriber2(atomicReference, this.generation);
            // If compareAndSet fails but the reference still holds the old value, the CAS is
            // retried; if another thread swapped it, the outer loop re-reads and may reuse that
            // thread's subscriber.
            do {
                if (atomicReference.compareAndSet(queueDrainSubscriber2, queueDrainSubscriber22)) {
                    queueDrainSubscriber2 = queueDrainSubscriber22;
                    break outer;
                }
            } while (atomicReference.get() == queueDrainSubscriber2);
        }
        atomicBoolean = queueDrainSubscriber2.once;
        // The once flag lets only one caller subscribe downstream for each subscriber instance,
        // even when several threads reach this point.
        if (!atomicBoolean.get() && atomicBoolean.compareAndSet(false, true)) {
            this.downstream.subscribeSafely(queueDrainSubscriber2);
        }
    }
}
