package unnamed;

/** The publishing side of an event registry (ExecutorListenerRegistry); it declares no members. */
public interface EventPublisher {
}
