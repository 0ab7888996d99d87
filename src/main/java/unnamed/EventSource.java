package unnamed;

/** A source of values that pushes them to the observers that subscribe to it. */
public interface EventSource {
    void subscribe(Object observer);
}
