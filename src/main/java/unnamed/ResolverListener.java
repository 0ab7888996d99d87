package unnamed;

/**
 * Receives what a name resolver finds: accept gets the addresses, attributes and service config
 * of each resolution, fail the error status when resolving failed. mode tells the listeners apart.
 */
public abstract class ResolverListener {
    public final byte mode;

    public ResolverListener(byte mode) {
        this.mode = mode;
    }

    public abstract void accept(ResolvedAddresses2 resolvedAddresses);

    public abstract void fail(Status2 error);
}
