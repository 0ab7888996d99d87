package unnamed;

/**
 * Resolves a target into addresses: start hands every result and error to the listener until
 * shutdown; refresh asks for a new resolution.
 */
public abstract class ResolverBase {
    public abstract void start(ResolverListener listener);

    public abstract String getAuthority();

    public abstract void refresh();

    public abstract void shutdown();
}
