package unnamed;

import java.util.Set;

/**
 * Hands its current event, with its snapshot refreshed just before, to a subscriber that is still
 * registered (TaggedRunnable kind 10 runs one such delivery). What release and flush do after a
 * delivery is the subclass's.
 */
public abstract class SubscriberDispatcher {
    public final Registry registry;
    public final Snapshot snapshot;
    public Object currentEvent;

    public SubscriberDispatcher(Registry registry, Snapshot snapshot) {
        this.registry = registry;
        this.snapshot = snapshot;
    }

    /** After the subscriber has had the current event. */
    public abstract void release(Subscriber subscriber);

    /** After every delivery attempt, made or skipped. */
    public abstract void flush();

    /** The registered subscriptions (Subscription: a subscriber and its executor). */
    public static final class Registry {
        public final Set subscriptions;

        public Registry(Set subscriptions) {
            this.subscriptions = subscriptions;
        }
    }

    public interface Snapshot {
        void refresh();
    }
}
