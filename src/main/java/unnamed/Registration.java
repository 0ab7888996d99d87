package unnamed;

/** A listener registered with dispatcher on behalf of registry. */
public final class Registration {
    public final RegistrationHost registry;
    public final ListenerTable dispatcher;

    public Registration(RegistrationHost registry, ListenerTable dispatcher) {
        this.registry = registry;
        this.dispatcher = dispatcher;
    }
}
