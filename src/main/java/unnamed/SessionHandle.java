package unnamed;

/**
 * A handle on a session. MarkerSyncCoroutine's session body stores in snapshot the session state
 * taken before its step runs; MultiCallback receives its handles from a SessionProvider.
 */
public class SessionHandle {
    public Object snapshot;
}
