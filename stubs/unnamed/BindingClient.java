package unnamed;

/**
 * Stand-in for the client of the subscription (licence) binding server whose channel SuspendTask's
 * block 7 sends the "bind" command over. The server and its protocol are not part of these
 * sources, so this stand-in ALWAYS REFUSES: see {@link BindingChannel}.
 */
public final class BindingClient {
    /** The connection to the binding server; every request over it is refused. */
    public final BindingChannel channel = new BindingChannel();
}
