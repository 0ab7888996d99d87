package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscribe side of a published flow (ChannelSubscriber): each subscriber joins the current
 * connection in the shared holder, or a fresh one that waits for ensureSubscribed when the current
 * one has terminated.
 */
public final class SharedSource implements Publisher {
    public final AtomicReference current;
    public final int bufferSize;

    public SharedSource(AtomicReference current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        QueueDrainSubscriber2.Inner inner = new QueueDrainSubscriber2.Inner(subscriber);
        subscriber.onSubscribe(inner);
        while (true) {
            QueueDrainSubscriber2 connection = (QueueDrainSubscriber2) this.current.get();
            if (connection == null || connection.isTerminated()) {
                QueueDrainSubscriber2 fresh = new QueueDrainSubscriber2(this.current, this.bufferSize);
                if (!this.current.compareAndSet(connection, fresh)) {
                    continue;
                }
                connection = fresh;
            }
            if (connection.add(inner)) {
                // A subscriber that cancelled while joining is taken out again.
                if (inner.get() == QueueDrainSubscriber2.CANCELLED) {
                    connection.remove(inner);
                } else {
                    inner.parent = connection;
                }
                connection.drain();
                return;
            }
        }
    }
}
