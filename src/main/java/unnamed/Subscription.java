package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

/** A subscriber with the executor it is told on; equal when both are the same. */
public final class Subscription {
    public final Subscriber subscriber;
    public final Executor executor;

    public Subscription(Subscriber subscriber, Executor executor) {
        this.subscriber = subscriber;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) other;
        return this.subscriber == that.subscriber && this.executor == that.executor;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.subscriber, this.executor);
    }
}
