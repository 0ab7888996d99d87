package unnamed;

/**
 * A source of any number of items for a StreamSubscriber, ended by onComplete or onError.
 * Subclasses deliver in subscribeActual, or override subscribe itself.
 */
public abstract class ObservableBase {

    /** Subscribes the subscriber; a null subscriber is refused, and a subscribe that throws fails loudly. */
    public void subscribe(StreamSubscriber subscriber) {
        Flags.requireNonNull(subscriber, "observer is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            ErrorReporter2.report(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }
    }

    public abstract void subscribeActual(StreamSubscriber subscriber);
}
