package unnamed;

/** An object used only as a lock to synchronize on; it has no state. */
public final class LockSentinel {
}
