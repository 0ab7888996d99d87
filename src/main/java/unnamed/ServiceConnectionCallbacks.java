package unnamed;

/**
 * Marks a connection that the service-binding supervisor keeps for one GmsServiceConnection: the
 * supervisor hands the binder callbacks on through it. It adds nothing to ServiceConnection.
 */
public interface ServiceConnectionCallbacks {
}
