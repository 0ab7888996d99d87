package unnamed;

/**
 * The single-method roles TaggedDispatcher's kinds play besides its other interfaces: a function
 * (kind 1 is the identity), a cacheability test of a type argument, and a sharing strategy that
 * turns a subscriber count into start/stop commands.
 */
public interface BinaryCallback {
    Object apply(Object value);

    boolean isCacheable(BaseNode argument);

    SuspendingAction createSharedFlow(CounterStateFlow subscriptionCount);
}
