package unnamed;

/**
 * A listener of an OwnedViewState; pending starts false and is set when an update waits for it.
 */
public final class PendingListener {
    public boolean pending;
}
