package unnamed;

/** The subscribing side of an event registry (ExecutorListenerRegistry); it declares no members. */
public interface EventSubscriber {
}
