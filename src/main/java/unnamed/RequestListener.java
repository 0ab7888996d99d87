package unnamed;

/**
 * The listener a pending request (PendingRequest2) keeps; it declares no members of its own.
 */
public interface RequestListener {
}
