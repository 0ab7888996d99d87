package unnamed;

/**
 * A listener registration as its API connection keeps it: the register half and the unregister
 * half (KeysetRegistry2 kind 21: the builder and the listener key) that undoes it.
 */
public final class ListenerRegistration {
    public final RegisterCallback register;
    public final KeysetRegistry2 unregister;

    public ListenerRegistration(RegisterCallback register, KeysetRegistry2 unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
