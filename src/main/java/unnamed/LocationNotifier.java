package unnamed;

/**
 * Hands a location result to one registered location listener (the listener holder's notifier):
 * the notifier keeps the result, deliverLocationResult passes it to the listener given.
 */
public interface LocationNotifier {
    void deliverLocationResult(Object listener);
}
