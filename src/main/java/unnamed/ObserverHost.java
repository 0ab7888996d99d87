package unnamed;

/** Where a registered observer is removed again when its flow is closed (CleanupAction). */
public interface ObserverHost {
    void unregister(Object observer);
}
