package unnamed;

/**
 * A listener an effect asks to register: the session it belongs to, the callback its results go
 * to and the one the dispatcher falls back on. registration is set once it has been registered.
 */
public final class RegistrationRequest {
    public final ServiceClient session;
    public final ResultCallback primaryCallback;
    public final ResultCallback fallbackCallback;
    public Registration registration;

    public RegistrationRequest(ServiceClient session, ResultCallback primaryCallback, ResultCallback fallbackCallback) {
        this.session = session;
        this.primaryCallback = primaryCallback;
        this.fallbackCallback = fallbackCallback;
    }

    /** Whether the listener still has to be registered: until a registration is stored. */
    public final boolean shouldStart() {
        return this.registration == null;
    }
}
