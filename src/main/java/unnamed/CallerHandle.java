package unnamed;

/** The getter of a property as a handle: the caller that reads the value, and a call through it. */
public interface CallerHandle extends ZeroArgCallback {
    InvocableMember getDispatchReceiver();

    Object call(Object... args);
}
